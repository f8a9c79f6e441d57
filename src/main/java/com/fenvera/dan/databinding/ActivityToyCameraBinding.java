/*
 * Holds typed references to the views of the activity_toy_camera layout, with static factories
 * that either inflate that layout or attach to a view that is already inflated. Each factory
 * without a component argument forwards to its sibling with the default binding component. The
 * component forms hand the layout id to the ViewDataBinding base, which returns the concrete
 * binding; that subclass fills every view field through the protected constructor. No bindable
 * variables are declared, so callers only read the view fields.
 */
package com.fenvera.dan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvera.dan.R;
import com.fenvera.dan.ui.toy.helper.AutoFitTextureView;

/**
 * Every view field is final and assigned once in the constructor, so each stays tied to the same
 * view of one inflated tree for the life of the binding.
 */
public abstract class ActivityToyCameraBinding extends ViewDataBinding {
  public final TextView hint;

  public final TextView hintOk;

  public final ImageView image1;

  public final ImageView image2;

  public final ImageView image3;

  public final RelativeLayout layoutBottom;

  public final LinearLayout layoutCard;

  public final LinearLayout layoutCard1;

  public final LinearLayout layoutCard2;

  public final LinearLayout layoutCard3;

  public final LinearLayout layoutClose;

  public final LinearLayout layoutHint;

  public final RelativeLayout layoutLine;

  public final RelativeLayout layoutLoading;

  public final RelativeLayout layoutTake;

  public final View line;

  public final ProgressBar loading;

  public final View point1;

  public final View point2;

  public final View point3;

  public final ProgressBar progressBar;

  public final ImageView submit;

  public final View take;

  /**
   * Typed as the app's AutoFitTextureView rather than a platform type, so callers get that class
   * directly without a cast.
   */
  public final AutoFitTextureView textureView;

  /**
   * The subclass passes views in this fixed parameter order. Three ImageViews, six LinearLayouts
   * and several plain Views share types, so swapping two of them would still compile but wire the
   * wrong views. _localFieldCount is the number of observable fields the base keeps track of.
   */
  protected ActivityToyCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView hint, TextView hintOk, ImageView image1, ImageView image2, ImageView image3,
      RelativeLayout layoutBottom, LinearLayout layoutCard, LinearLayout layoutCard1,
      LinearLayout layoutCard2, LinearLayout layoutCard3, LinearLayout layoutClose,
      LinearLayout layoutHint, RelativeLayout layoutLine, RelativeLayout layoutLoading,
      RelativeLayout layoutTake, View line, ProgressBar loading, View point1, View point2,
      View point3, ProgressBar progressBar, ImageView submit, View take,
      AutoFitTextureView textureView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hint = hint;
    this.hintOk = hintOk;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.layoutBottom = layoutBottom;
    this.layoutCard = layoutCard;
    this.layoutCard1 = layoutCard1;
    this.layoutCard2 = layoutCard2;
    this.layoutCard3 = layoutCard3;
    this.layoutClose = layoutClose;
    this.layoutHint = layoutHint;
    this.layoutLine = layoutLine;
    this.layoutLoading = layoutLoading;
    this.layoutTake = layoutTake;
    this.line = line;
    this.loading = loading;
    this.point1 = point1;
    this.point2 = point2;
    this.point3 = point3;
    this.progressBar = progressBar;
    this.submit = submit;
    this.take = take;
    this.textureView = textureView;
  }

  /**
   * Inflates with no parent and without attaching, so the root view gets no layout params from a
   * container.
   */
  @NonNull
  public static ActivityToyCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null component is accepted; inflateInternal inflates activity_toy_camera and returns the
   * binding created for it.
   */
  @NonNull
  @Deprecated
  public static ActivityToyCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityToyCameraBinding>inflateInternal(inflater, R.layout.activity_toy_camera, null, false, component);
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only supplies
   * layout params.
   */
  @NonNull
  public static ActivityToyCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityToyCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityToyCameraBinding>inflateInternal(inflater, R.layout.activity_toy_camera, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from activity_toy_camera, using the default component.
   */
  @NonNull
  public static ActivityToyCameraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on view being the root of an activity_toy_camera layout.
   */
  @NonNull
  @Deprecated
  public static ActivityToyCameraBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityToyCameraBinding)bind(component, view, R.layout.activity_toy_camera);
  }
}
