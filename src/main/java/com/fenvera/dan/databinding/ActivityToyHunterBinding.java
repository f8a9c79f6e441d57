/*
 * Holds typed references to the views of the activity_toy_hunter layout, including a
 * SmartRefreshLayout and a RecyclerView, plus static factories that inflate that layout or bind a
 * view already inflated. Factories without a component argument forward with the default
 * component. The others hand the layout id to the ViewDataBinding base, which returns the concrete
 * binding that fills each field through the protected constructor.
 */
package com.fenvera.dan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvera.dan.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Fields are final and set once, so each stays tied to one view of one inflated tree.
 */
public abstract class ActivityToyHunterBinding extends ViewDataBinding {
  public final ImageView close;

  public final EditText editContent;

  public final ImageView headImage;

  public final ImageView header;

  public final TextView hint;

  public final TextView hint2;

  public final RelativeLayout layoutBottom;

  public final RelativeLayout layoutHeader;

  public final ImageView photos;

  public final RecyclerView recyclerView;

  /**
   * Typed as the SmartRefreshLayout class from its library, so that library must be present for
   * the layout to inflate.
   */
  public final SmartRefreshLayout smartRefreshLayout;

  public final View viewSpace;

  /**
   * Several arguments share a type: four ImageViews, two TextViews and two RelativeLayouts.
   * Arguments passed in the wrong order would still compile but wire the wrong views.
   */
  protected ActivityToyHunterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close, EditText editContent, ImageView headImage, ImageView header, TextView hint,
      TextView hint2, RelativeLayout layoutBottom, RelativeLayout layoutHeader, ImageView photos,
      RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout, View viewSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.editContent = editContent;
    this.headImage = headImage;
    this.header = header;
    this.hint = hint;
    this.hint2 = hint2;
    this.layoutBottom = layoutBottom;
    this.layoutHeader = layoutHeader;
    this.photos = photos;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.viewSpace = viewSpace;
  }

  /**
   * Inflates without a parent and without attaching, using the default component.
   */
  @NonNull
  public static ActivityToyHunterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null component is accepted; inflateInternal inflates activity_toy_hunter and returns its
   * binding.
   */
  @NonNull
  @Deprecated
  public static ActivityToyHunterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityToyHunterBinding>inflateInternal(inflater, R.layout.activity_toy_hunter, null, false, component);
  }

  /**
   * root supplies layout params and, when attachToRoot is true, also receives the inflated view.
   */
  @NonNull
  public static ActivityToyHunterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityToyHunterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityToyHunterBinding>inflateInternal(inflater, R.layout.activity_toy_hunter, root, attachToRoot, component);
  }

  /**
   * Binds a view already inflated from activity_toy_hunter, using the default component.
   */
  @NonNull
  public static ActivityToyHunterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on view being the root of an activity_toy_hunter layout.
   */
  @NonNull
  @Deprecated
  public static ActivityToyHunterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityToyHunterBinding)bind(component, view, R.layout.activity_toy_hunter);
  }
}
