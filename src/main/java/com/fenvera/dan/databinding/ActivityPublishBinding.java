/*
 * Abstract data binding for the activity_publish layout. It exposes the ten views that have ids as
 * public final fields, along with a bindable PublishActivity model. Its static inflate and bind
 * factories all end in ViewDataBinding.inflateInternal or bind with R.layout.activity_publish. The
 * generated Impl subclass supplies the views through the protected constructor and implements
 * setModel, and getModel returns whatever value setModel stored.
 */
package com.fenvera.dan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvera.dan.R;
import com.fenvera.dan.ui.publish.PublishActivity;
import com.fenvera.dklib.widget.ricktextview.RichEditText;

public abstract class ActivityPublishBinding extends ViewDataBinding {
  @NonNull
  public final RichEditText etContent;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final ImageView imgMap;

  @NonNull
  public final LinearLayout llyAddress;

  @NonNull
  public final ConstraintLayout llyContentFull;

  @NonNull
  public final FrameLayout llyTitle;

  @NonNull
  public final RecyclerView recyclerViewSelect;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvSubmitTop;

  /**
   * Holds the PublishActivity whose onClick receives the clicks wired up in the Impl. It stays
   * null until setModel is called.
   */
  @Bindable
  protected PublishActivity mModel;

  /**
   * _localFieldCount is the number of observable fields the binding watches. The views arrive
   * already cast from the mapped bindings array, so the parameter order here must match the
   * subclass's super call.
   */
  protected ActivityPublishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RichEditText etContent, ImageView imgHead, ImageView imgMap, LinearLayout llyAddress,
      ConstraintLayout llyContentFull, FrameLayout llyTitle, RecyclerView recyclerViewSelect,
      TextView tvAddress, TextView tvCount, TextView tvSubmitTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.imgHead = imgHead;
    this.imgMap = imgMap;
    this.llyAddress = llyAddress;
    this.llyContentFull = llyContentFull;
    this.llyTitle = llyTitle;
    this.recyclerViewSelect = recyclerViewSelect;
    this.tvAddress = tvAddress;
    this.tvCount = tvCount;
    this.tvSubmitTop = tvSubmitTop;
  }

  public abstract void setModel(@Nullable PublishActivity model);

  @Nullable
  public PublishActivity getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent registered through DataBindingUtil, which is null if
    // none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityPublishBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_publish, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPublishBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is detached and gets no layout params from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityPublishBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_publish, null, false, component);
  }

  @NonNull
  public static ActivityPublishBinding bind(@NonNull View view) {
    // Binds an already inflated view instead of inflating a new one. The view is expected to be
    // the root of an inflated activity_publish.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPublishBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPublishBinding)bind(component, view, R.layout.activity_publish);
  }
}
