/*
 * Gives typed access to the views of the activity_toy_capture layout, plus static factories that
 * inflate that layout or bind a view already inflated. Each factory without a component forwards
 * with the default one, and the component forms pass the layout id to the ViewDataBinding base.
 * The concrete subclass supplies each field through the protected constructor; no variables are
 * declared.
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
import androidx.recyclerview.widget.RecyclerView;

import com.fenvera.dan.R;
import com.fenvera.dklib.widget.LettersView;

/**
 * Fields are final and assigned once, so they stay tied to the views of one inflated tree.
 */
public abstract class ActivityToyCaptureBinding extends ViewDataBinding {
  public final TextView etContent;

  public final FrameLayout flTitle;

  public final ImageView imgBack;

  public final LettersView lettersView;

  public final RecyclerView recyclerView;

  /**
   * Declared as a plain View, so only View methods are available without a cast.
   */
  public final View spaceBottomView;

  public final Space spaceView;

  public final TextView tvSetting;

  public final TextView tvTitle;

  public final TextView tvZmTip;

  /**
   * Arguments must arrive in this order. Four of them are TextViews, so a swapped pair would still
   * compile but bind the wrong views.
   */
  protected ActivityToyCaptureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView etContent, FrameLayout flTitle, ImageView imgBack, LettersView lettersView,
      RecyclerView recyclerView, View spaceBottomView, Space spaceView, TextView tvSetting,
      TextView tvTitle, TextView tvZmTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.flTitle = flTitle;
    this.imgBack = imgBack;
    this.lettersView = lettersView;
    this.recyclerView = recyclerView;
    this.spaceBottomView = spaceBottomView;
    this.spaceView = spaceView;
    this.tvSetting = tvSetting;
    this.tvTitle = tvTitle;
    this.tvZmTip = tvZmTip;
  }

  /**
   * Inflates with no parent and without attaching, using the default component.
   */
  @NonNull
  public static ActivityToyCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null component is accepted; inflateInternal inflates activity_toy_capture and returns its
   * binding.
   */
  @NonNull
  @Deprecated
  public static ActivityToyCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityToyCaptureBinding>inflateInternal(inflater, R.layout.activity_toy_capture, null, false, component);
  }

  /**
   * root supplies layout params and, when attachToRoot is true, also receives the inflated view.
   */
  @NonNull
  public static ActivityToyCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityToyCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityToyCaptureBinding>inflateInternal(inflater, R.layout.activity_toy_capture, root, attachToRoot, component);
  }

  /**
   * Binds a view already inflated from activity_toy_capture.
   */
  @NonNull
  public static ActivityToyCaptureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on view having come from activity_toy_capture.
   */
  @NonNull
  @Deprecated
  public static ActivityToyCaptureBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityToyCaptureBinding)bind(component, view, R.layout.activity_toy_capture);
  }
}
