/*
 * Exposes the gallery layout's views as final fields fixed when the binding is built: a close
 * image, a pager indicator, a spacer, the content ConstraintLayout and a ViewPagerFixed. Each
 * inflate overload without a component passes DataBindingUtil.getDefaultComponent() to its
 * deprecated twin. That twin inflates R.layout.activity_image_gallery through
 * ViewDataBinding.inflateInternal and casts the result to this type. bind follows the same path
 * for a view that is already inflated from this layout.
 */
package com.fenvera.dan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvera.dan.R;
import com.fenvera.dklib.widget.PagerIndicatorView;
import com.lzy.imagepicker.view.ViewPagerFixed;

public abstract class ActivityImageGalleryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final PagerIndicatorView pagerIndicator;

  @NonNull
  public final Space spaceView;

  @NonNull
  public final ConstraintLayout viewContent;

  @NonNull
  public final ViewPagerFixed viewPager;

  /**
   * Subclasses pass views already resolved from their bindings array, and each field keeps
   * whatever view sits in its position. Arguments must therefore follow this parameter order.
   */
  protected ActivityImageGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgClose, PagerIndicatorView pagerIndicator, Space spaceView,
      ConstraintLayout viewContent, ViewPagerFixed viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.pagerIndicator = pagerIndicator;
    this.spaceView = spaceView;
    this.viewContent = viewContent;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityImageGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated views are added to root; with false, root only supplies
   * layout params.
   */
  @NonNull
  @Deprecated
  public static ActivityImageGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityImageGalleryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_image_gallery, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityImageGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; see the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the tree is returned detached, and the layout params
   * declared on its root element are not applied.
   */
  @NonNull
  @Deprecated
  public static ActivityImageGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityImageGalleryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_image_gallery, null, false, component);
  }

  @NonNull
  public static ActivityImageGalleryBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImageGalleryBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding the view maps to for this layout id into this type.
    return (ActivityImageGalleryBinding)bind(component, view, R.layout.activity_image_gallery);
  }
}
