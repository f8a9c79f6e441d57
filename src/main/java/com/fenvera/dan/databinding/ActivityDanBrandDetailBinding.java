/*
 * Holds the seven ID'd views of the activity_dan_brand_detail layout, including a RecyclerView, a
 * title bar and two nested description layouts, as public final fields. Static inflate and bind
 * factories pass that layout id and a binding component to the data binding library, which creates
 * a concrete subclass and gives it the views through the protected constructor.
 */
package com.fenvera.dan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvera.dan.R;

public abstract class ActivityDanBrandDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout layoutDesc;

  @NonNull
  public final LinearLayout layoutDescParent;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView setting;

  @NonNull
  public final Space viewSpace;

  /**
   * Views arrive in alphabetical field order; a subclass must pass them in this order, since
   * layoutDesc and layoutDescParent share a type and a swap would not fail a cast.
   */
  protected ActivityDanBrandDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView back, LinearLayout layoutDesc, LinearLayout layoutDescParent,
      RelativeLayout layoutTitle, RecyclerView recyclerView, ImageView setting, Space viewSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.layoutDesc = layoutDesc;
    this.layoutDescParent = layoutDescParent;
    this.layoutTitle = layoutTitle;
    this.recyclerView = recyclerView;
    this.setting = setting;
    this.viewSpace = viewSpace;
  }

  @NonNull
  public static ActivityDanBrandDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and leaves inflation to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDanBrandDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityDanBrandDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_dan_brand_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDanBrandDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDanBrandDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the caller must attach the returned root view.
    return (ActivityDanBrandDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_dan_brand_detail, null, false, component);
  }

  @NonNull
  public static ActivityDanBrandDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDanBrandDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view already inflated from this layout; the layout id picks the binding type.
    return (ActivityDanBrandDetailBinding)bind(component, view, R.layout.activity_dan_brand_detail);
  }
}
