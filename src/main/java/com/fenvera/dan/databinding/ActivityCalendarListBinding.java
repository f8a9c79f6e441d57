/*
 * Exposes the views of the activity_calendar_list layout as final typed fields. It also offers
 * static factories that either inflate that layout or wrap a view tree already inflated from it.
 * Every inflate path ends in ViewDataBinding.inflateInternal and every bind path ends in
 * ViewDataBinding.bind, both keyed on R.layout.activity_calendar_list. The concrete binding built
 * there fills the fields through the protected constructor. The viewGuide field holds a nested
 * binding rather than a view, so the constructor links it to this one.
 */
package com.fenvera.dan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvera.dan.R;
import com.fenvera.dklib.widget.EmptyView;

public abstract class ActivityCalendarListBinding extends ViewDataBinding {
  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgBell;

  @NonNull
  public final ImageView imgMask;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Space spaceView;

  /**
   * Binding of the included dialog_calendar_setting layout; its views are reached through its own
   * fields.
   */
  @NonNull
  public final DialogCalendarSettingBinding viewGuide;

  /**
   * Arguments must come in this exact order. imgBack, imgBell and imgMask share the ImageView
   * type, so swapping two of them still compiles but gives each field the wrong view.
   */
  protected ActivityCalendarListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyView emptyView, ImageView imgBack, ImageView imgBell, ImageView imgMask,
      RecyclerView recyclerView, Space spaceView, DialogCalendarSettingBinding viewGuide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.imgBack = imgBack;
    this.imgBell = imgBell;
    this.imgMask = imgMask;
    this.recyclerView = recyclerView;
    this.spaceView = spaceView;
    this.viewGuide = viewGuide;
    // Marks viewGuide as contained by this binding, so rebinds that viewGuide requests are routed
    // through this outer binding.
    setContainedBinding(this.viewGuide);
  }

  @NonNull
  public static ActivityCalendarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_calendar_list, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityCalendarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCalendarListBinding>inflateInternal(inflater, R.layout.activity_calendar_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCalendarListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null root and attachToRoot false, so the caller must add the returned root view to
    // a parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_calendar_list, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityCalendarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCalendarListBinding>inflateInternal(inflater, R.layout.activity_calendar_list, null, false, component);
  }

  public static ActivityCalendarListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityCalendarListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCalendarListBinding)bind(component, view, R.layout.activity_calendar_list);
  }
}
