/*
 * Exposes the main screen's views as final fields: a content FrameLayout, a LinearLayout of tabs,
 * four tab TextViews and a plain View. There are no bindable variables, so a binding only carries
 * view references fixed at construction. Each inflate overload without a component passes
 * DataBindingUtil.getDefaultComponent() to its deprecated twin, which inflates
 * R.layout.activity_main through ViewDataBinding.inflateInternal and casts the result. bind wraps
 * a view that is already inflated from that layout.
 */
package com.fenvera.dan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvera.dan.R;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final LinearLayout llyTab;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvMine;

  @NonNull
  public final TextView tvPublish;

  @NonNull
  public final TextView tvRobot;

  @NonNull
  public final View viewRed;

  /**
   * Each field takes the argument in its position. The four TextView parameters share one type, so
   * swapping two of them compiles but binds the wrong tab.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flContent, LinearLayout llyTab, TextView tvHome, TextView tvMine, TextView tvPublish, TextView tvRobot, View viewRed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
    this.llyTab = llyTab;
    this.tvHome = tvHome;
    this.tvMine = tvMine;
    this.tvPublish = tvPublish;
    this.tvRobot = tvRobot;
    this.viewRed = viewRed;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the views are added to root; with false, root only supplies layout
   * params.
   */
  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the returned tree is detached and its root element's layout params are
    // not applied.
    return (ActivityMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View view) {
    // Binds a view already inflated from activity_main instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding the view maps to for this layout id into this type.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
