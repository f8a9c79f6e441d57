/*
 * Exposes the gallery screen's views as non-null final fields and offers static ways to create the
 * binding for the activity_moment_gallery layout. Each inflate or bind overload without a
 * component passes DataBindingUtil's default component to its sibling that takes one. Those
 * siblings call ViewDataBinding with this layout's resource id. The constructor only stores the
 * views it is handed, so the subclass that calls it decides which view lands in which field.
 */
package com.fenvera.dan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvera.dan.R;
import com.fenvera.dklib.widget.ricktextview.RichTextView;
import com.lzy.imagepicker.view.ViewPagerFixed;

public abstract class ActivityMomentGalleryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBottomMask;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final ImageView imgLike;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final ImageView imgRelay;

  @NonNull
  public final ImageView imgTopMask;

  @NonNull
  public final LinearLayout llyBottom;

  @NonNull
  public final View spaceBottomView;

  @NonNull
  public final Space spaceView;

  @NonNull
  public final RichTextView tvRich;

  @NonNull
  public final ConstraintLayout viewContent;

  @NonNull
  public final ViewPagerFixed viewPager;

  /**
   * Parameters come in field declaration order; the local field count is passed to ViewDataBinding
   * unchanged.
   */
  protected ActivityMomentGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBottomMask, ImageView imgClose, ImageView imgHead, ImageView imgLike,
      ImageView imgMore, ImageView imgRelay, ImageView imgTopMask, LinearLayout llyBottom,
      View spaceBottomView, Space spaceView, RichTextView tvRich, ConstraintLayout viewContent,
      ViewPagerFixed viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBottomMask = imgBottomMask;
    this.imgClose = imgClose;
    this.imgHead = imgHead;
    this.imgLike = imgLike;
    this.imgMore = imgMore;
    this.imgRelay = imgRelay;
    this.imgTopMask = imgTopMask;
    this.llyBottom = llyBottom;
    this.spaceBottomView = spaceBottomView;
    this.spaceView = spaceView;
    this.tvRich = tvRich;
    this.viewContent = viewContent;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityMomentGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false root only supplies
    // layout parameters for the new view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMomentGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMomentGalleryBinding>inflateInternal(inflater, R.layout.activity_moment_gallery, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMomentGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMomentGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root
    // view itself.
    return ViewDataBinding.<ActivityMomentGalleryBinding>inflateInternal(inflater, R.layout.activity_moment_gallery, null, false, component);
  }

  public static ActivityMomentGalleryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMomentGalleryBinding bind(@NonNull View view, @Nullable Object component) {
    // The three-argument bind here is ViewDataBinding's static method, not an overload of this
    // class, so there is no recursion; the layout id tells the library which binding to build
    // before the cast.
    return (ActivityMomentGalleryBinding)bind(component, view, R.layout.activity_moment_gallery);
  }
}
