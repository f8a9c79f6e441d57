/*
 * Exposes the views of the activity_robot_exhibition_detail layout as thirty-five final public
 * fields. It also offers static inflate and bind methods that create a binding for that layout or
 * attach one to an existing view. Each path goes through ViewDataBinding with either a given
 * component or DataBindingUtil's default one. A subclass then supplies every view once through the
 * protected constructor, after which the fields never change, and callers reach views through
 * these fields directly.
 */
package com.fenvera.dan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.fenvera.dan.R;
import com.fenvera.dklib.widget.EmptyView;
import com.fenvera.dklib.widget.NiceImageView;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * 机器人展览详情
 */
public abstract class ActivityRobotExhibitionDetailBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final ImageView imgAddressIcon;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView imgCompas;

  @NonNull
  public final ImageView imgDataIcon;

  @NonNull
  public final ImageView imgDesire;

  /**
   * Typed as the library's NiceImageView rather than ImageView, so its own methods can be used
   * without a cast.
   */
  @NonNull
  public final NiceImageView imgHead;

  @NonNull
  public final ImageView imgLine;

  @NonNull
  public final ImageView imgMask;

  @NonNull
  public final ImageView imgNext;

  @NonNull
  public final ImageView imgSetting;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final ImageView imgViewBottom;

  /**
   * Typed as MagicIndicator, the indicator library's view, so callers can configure it without a
   * cast.
   */
  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ConstraintLayout layoutCard;

  /**
   * Not the root of the layout: in the subclass it comes from slot 4, and the root
   * ConstraintLayout is held separately.
   */
  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final FrameLayout llyBottomSheet;

  @NonNull
  public final LinearLayout llyLinks;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyclerViewBrand;

  /**
   * Declared only as View, so any widget-specific call needs a cast.
   */
  @NonNull
  public final View spaceBottomView;

  @NonNull
  public final Space spaceLine;

  @NonNull
  public final Space spaceView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBrandTitle;

  @NonNull
  public final TextView tvBuyTitle;

  @NonNull
  public final TextView tvCatch;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Also declared only as View, with the same limit as spaceBottomView.
   */
  @NonNull
  public final View viewMaskTop;

  /**
   * Typed as the androidx ViewPager, so callers can attach an adapter to it directly.
   */
  @NonNull
  public final ViewPager viewPagerContent;

  /**
   * Views arrive in alphabetical order of field name. Many parameters share a type, such as
   * fourteen ImageViews and eight TextViews, so swapping two of them still compiles; the argument
   * order must match the field list exactly. _localFieldCount sizes ViewDataBinding's
   * observable-field listeners.
   */
  protected ActivityRobotExhibitionDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CoordinatorLayout coordinator, EmptyView emptyView,
      ImageView imgAddressIcon, ImageView imgBack, ImageView imgBg, ImageView imgCompas,
      ImageView imgDataIcon, ImageView imgDesire, NiceImageView imgHead, ImageView imgLine,
      ImageView imgMask, ImageView imgNext, ImageView imgSetting, ImageView imgShare,
      ImageView imgViewBottom, MagicIndicator indicator, ConstraintLayout layoutCard,
      ConstraintLayout layoutContent, FrameLayout llyBottomSheet, LinearLayout llyLinks,
      NestedScrollView nestedScrollView, RecyclerView recyclerViewBrand, View spaceBottomView,
      Space spaceLine, Space spaceView, TextView tvAddress, TextView tvBrandTitle,
      TextView tvBuyTitle, TextView tvCatch, TextView tvCount, TextView tvDate, TextView tvName,
      TextView tvTitle, View viewMaskTop, ViewPager viewPagerContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinator = coordinator;
    this.emptyView = emptyView;
    this.imgAddressIcon = imgAddressIcon;
    this.imgBack = imgBack;
    this.imgBg = imgBg;
    this.imgCompas = imgCompas;
    this.imgDataIcon = imgDataIcon;
    this.imgDesire = imgDesire;
    this.imgHead = imgHead;
    this.imgLine = imgLine;
    this.imgMask = imgMask;
    this.imgNext = imgNext;
    this.imgSetting = imgSetting;
    this.imgShare = imgShare;
    this.imgViewBottom = imgViewBottom;
    this.indicator = indicator;
    this.layoutCard = layoutCard;
    this.layoutContent = layoutContent;
    this.llyBottomSheet = llyBottomSheet;
    this.llyLinks = llyLinks;
    this.nestedScrollView = nestedScrollView;
    this.recyclerViewBrand = recyclerViewBrand;
    this.spaceBottomView = spaceBottomView;
    this.spaceLine = spaceLine;
    this.spaceView = spaceView;
    this.tvAddress = tvAddress;
    this.tvBrandTitle = tvBrandTitle;
    this.tvBuyTitle = tvBuyTitle;
    this.tvCatch = tvCatch;
    this.tvCount = tvCount;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
    this.viewMaskTop = viewMaskTop;
    this.viewPagerContent = viewPagerContent;
  }

  @NonNull
  public static ActivityRobotExhibitionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. With attachToRoot true, the tree is added to root;
    // with false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRobotExhibitionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is typed as a plain Object; inflateInternal inflates
    // R.layout.activity_robot_exhibition_detail with it and returns the binding typed as this
    // class.
    return ViewDataBinding.<ActivityRobotExhibitionDetailBinding>inflateInternal(inflater, R.layout.activity_robot_exhibition_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRobotExhibitionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned tree is detached and has no container layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRobotExhibitionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attachToRoot false, so the caller must add the root view somewhere
    // itself.
    return ViewDataBinding.<ActivityRobotExhibitionDetailBinding>inflateInternal(inflater, R.layout.activity_robot_exhibition_detail, null, false, component);
  }

  public static ActivityRobotExhibitionDetailBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_robot_exhibition_detail, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRobotExhibitionDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having come from this layout, since its layout id is the one
    // given to ViewDataBinding.bind.
    return (ActivityRobotExhibitionDetailBinding)bind(component, view, R.layout.activity_robot_exhibition_detail);
  }
}
