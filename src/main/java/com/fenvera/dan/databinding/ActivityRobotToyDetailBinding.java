/*
 * Abstract data binding for activity_robot_toy_detail that exposes eight views, among them a
 * SmartRefreshLayout, a RecyclerView and a Space, as public final fields with no variables. Its
 * static inflate and bind factories resolve R.layout.activity_robot_toy_detail through
 * ViewDataBinding. The overloads without a component use DataBindingUtil's default one. The Impl
 * subclass maps its bindings slots onto this constructor's parameters.
 */
package com.fenvera.dan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvera.dan.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityRobotToyDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgThumb;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final Space spaceView;

  @NonNull
  public final TextView tvCatch;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvTitle;

  /**
   * Several parameters share a type (two ImageViews and three TextViews), so only their position
   * tells them apart. The Impl passes slots 2, 4, 7, 6, 1, 8, 5 and 3, in that order.
   */
  protected ActivityRobotToyDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgBack, ImageView imgThumb, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout, Space spaceView, TextView tvCatch, TextView tvInfo, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.imgThumb = imgThumb;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.spaceView = spaceView;
    this.tvCatch = tvCatch;
    this.tvInfo = tvInfo;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityRobotToyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil and is null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRobotToyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only when attachToRoot is true; otherwise root still supplies the layout
    // params.
    return (ActivityRobotToyDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_robot_toy_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRobotToyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRobotToyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This is the parentless form: a null root and false give a detached view.
    return (ActivityRobotToyDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_robot_toy_detail, null, false, component);
  }

  @NonNull
  public static ActivityRobotToyDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRobotToyDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing activity_robot_toy_detail root view instead of inflating a new one.
    return (ActivityRobotToyDetailBinding)bind(component, view, R.layout.activity_robot_toy_detail);
  }
}
