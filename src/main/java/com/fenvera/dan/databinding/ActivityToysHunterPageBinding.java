/*
 * Holds the nine views of the toys hunter page layout, including a material AppBarLayout and a
 * RecyclerView, as public final fields. Static factories either inflate activity_toys_hunter_page
 * or bind a view already inflated from it. All of them go through the library's inflateInternal or
 * bind with that layout id, and the overloads without a component use DataBindingUtil's default
 * component.
 */
package com.fenvera.dan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvera.dan.R;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivityToysHunterPageBinding extends ViewDataBinding {
  /**
   * Typed as the material components AppBarLayout, so the layout must declare that class at this
   * id.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final TextView desc;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final ImageView question;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Both space and viewSpace are typed only as View, so any view class in the layout fits these
   * fields.
   */
  @NonNull
  public final View space;

  @NonNull
  public final View viewSpace;

  /**
   * Parameters are alphabetical by field name; a subclass must pass its views in exactly this
   * order, together with the observed-field count for ViewDataBinding.
   */
  protected ActivityToysHunterPageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, ImageView back, ImageView bg, TextView desc,
      RelativeLayout layoutTitle, ImageView question, RecyclerView recyclerView, View space,
      View viewSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.back = back;
    this.bg = bg;
    this.desc = desc;
    this.layoutTitle = layoutTitle;
    this.question = question;
    this.recyclerView = recyclerView;
    this.space = space;
    this.viewSpace = viewSpace;
  }

  @NonNull
  public static ActivityToysHunterPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityToysHunterPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the layout is added to root; if it is false, root only supplies
    // layout parameters, following LayoutInflater.
    return (ActivityToysHunterPageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_toys_hunter_page, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityToysHunterPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityToysHunterPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityToysHunterPageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_toys_hunter_page, null, false, component);
  }

  @NonNull
  public static ActivityToysHunterPageBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component, then finds the binding for a view already inflated
    // from activity_toys_hunter_page.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityToysHunterPageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityToysHunterPageBinding)bind(component, view, R.layout.activity_toys_hunter_page);
  }
}
