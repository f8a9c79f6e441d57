/*
 * Exposes the views of the activity_capture_setting layout as final typed fields, including two
 * RobotGuideView instances and one RobotSecondView. It also offers static factories that inflate
 * that layout or wrap an existing view tree from it. All paths end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, keyed on
 * R.layout.activity_capture_setting. The concrete binding built there fills the fields through the
 * protected constructor. The layout has no included layouts, so every field is a plain view.
 */
package com.fenvera.dan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvera.dan.R;
import com.fenvera.dan.ui.robot.view.RobotGuideView;
import com.fenvera.dan.ui.robot.view.RobotSecondView;

public abstract class ActivityCaptureSettingBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RobotGuideView robotExhibition;

  @NonNull
  public final RobotSecondView robotSecond;

  @NonNull
  public final RobotGuideView robotToy;

  @NonNull
  public final Space spaceView;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments must come in this exact order. robotExhibition and robotToy share the RobotGuideView
   * type, so swapping them still compiles but binds each field to the other view.
   */
  protected ActivityCaptureSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flTitle, ImageView imgBack, RobotGuideView robotExhibition,
      RobotSecondView robotSecond, RobotGuideView robotToy, Space spaceView, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flTitle = flTitle;
    this.imgBack = imgBack;
    this.robotExhibition = robotExhibition;
    this.robotSecond = robotSecond;
    this.robotToy = robotToy;
    this.spaceView = spaceView;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityCaptureSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil, so the deprecated overload below does
    // the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_capture_setting, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityCaptureSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCaptureSettingBinding>inflateInternal(inflater, R.layout.activity_capture_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCaptureSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null root and attachToRoot false, so the caller must add the returned root view to
    // a parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_capture_setting, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityCaptureSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCaptureSettingBinding>inflateInternal(inflater, R.layout.activity_capture_setting, null, false, component);
  }

  public static ActivityCaptureSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityCaptureSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_capture_setting; the cast assumes the
    // binding found for it is of this type.
    return (ActivityCaptureSettingBinding)bind(component, view, R.layout.activity_capture_setting);
  }
}
