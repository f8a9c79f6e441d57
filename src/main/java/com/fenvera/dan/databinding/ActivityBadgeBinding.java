/*
 * Exposes the badge screen's views that have ids: two relative layouts named back and setting, a
 * recycler view, two description layouts and a spacer. It declares no model variable, so callers
 * attach behaviour and data to these views directly. Every inflate and bind factory resolves
 * R.layout.activity_badge through ViewDataBinding.
 */
package com.fenvera.dan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvera.dan.R;

public abstract class ActivityBadgeBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout back;

  @NonNull
  public final LinearLayout layoutDesc;

  @NonNull
  public final LinearLayout layoutDescParent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout setting;

  @NonNull
  public final Space viewSpace;

  /**
   * There is no model field; the constructor only stores the views the subclass hands in, in
   * parameter order.
   */
  protected ActivityBadgeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout back, LinearLayout layoutDesc, LinearLayout layoutDescParent,
      RecyclerView recyclerView, RelativeLayout setting, Space viewSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.layoutDesc = layoutDesc;
    this.layoutDescParent = layoutDescParent;
    this.recyclerView = recyclerView;
    this.setting = setting;
    this.viewSpace = viewSpace;
  }

  @NonNull
  public static ActivityBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot false the parent only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityBadgeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_badge, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityBadgeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_badge, null, false, component);
  }

  @NonNull
  public static ActivityBadgeBinding bind(@NonNull View view) {
    // Wraps an existing view inflated from activity_badge.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBadgeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view carries this layout.
    return (ActivityBadgeBinding)bind(component, view, R.layout.activity_badge);
  }
}
