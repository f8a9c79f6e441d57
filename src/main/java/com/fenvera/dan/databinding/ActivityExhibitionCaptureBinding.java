/*
 * Gives typed, non-null handles to the back image, list, setting label and two spacer views of the
 * activity_exhibition_capture layout, along with static factories that produce an instance. The
 * inflate overloads build a new view tree from that layout id through
 * ViewDataBinding.inflateInternal. The bind overloads wrap a tree that was already inflated from
 * it. The overloads with no component argument pass on DataBindingUtil's default component. A
 * subclass does the actual construction and sets these final fields exactly once through the
 * protected constructor.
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

public abstract class ActivityExhibitionCaptureBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View spaceBottomView;

  @NonNull
  public final Space spaceView;

  @NonNull
  public final TextView tvSetting;

  protected ActivityExhibitionCaptureBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgBack, RecyclerView recyclerView, View spaceBottomView,
      Space spaceView, TextView tvSetting) {
    // _localFieldCount is the number of observed fields the subclass tracks, and it reaches
    // ViewDataBinding before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.recyclerView = recyclerView;
    this.spaceBottomView = spaceBottomView;
    this.spaceView = spaceView;
    this.tvSetting = tvSetting;
  }

  @NonNull
  public static ActivityExhibitionCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExhibitionCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new tree is added to root. When root is null, the top view's
    // layout params are not resolved against a parent.
    return (ActivityExhibitionCaptureBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_exhibition_capture, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExhibitionCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExhibitionCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned tree stays detached until the caller adds it
    // somewhere.
    return (ActivityExhibitionCaptureBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_exhibition_capture, null, false, component);
  }

  @NonNull
  public static ActivityExhibitionCaptureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExhibitionCaptureBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_exhibition_capture, because the cast assumes the lookup for
    // that layout id gives back this type.
    return (ActivityExhibitionCaptureBinding)bind(component, view, R.layout.activity_exhibition_capture);
  }
}
