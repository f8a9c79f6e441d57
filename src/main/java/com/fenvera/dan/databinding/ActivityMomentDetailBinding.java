/*
 * Exposes the moment detail screen's views as 36 final fields, with no bindable variables. They
 * include card views, a CoordinatorLayout with a NestedScrollView, a TextureMapView from the AMap
 * SDK, a ViewPager with a PagerIndicatorView, a MagicIndicator, a RecyclerView, an EmptyView, and
 * RichTextView, CheckedTextView and plain text fields. Every field is set once by the constructor
 * from views that a subclass resolves. Each inflate overload without a component passes
 * DataBindingUtil.getDefaultComponent() to its deprecated twin, which inflates
 * R.layout.activity_moment_detail through ViewDataBinding.inflateInternal and casts the result.
 * bind wraps a view that is already inflated from that layout.
 */
package com.fenvera.dan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.amap.api.maps.TextureMapView;
import com.fenvera.dan.R;
import com.fenvera.dklib.widget.EmptyView;
import com.fenvera.dklib.widget.PagerIndicatorView;
import com.fenvera.dklib.widget.ricktextview.RichTextView;
import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityMomentDetailBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardImg;

  @NonNull
  public final CardView cardMap;

  @NonNull
  public final ConstraintLayout conHead;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgContent;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final ImageView imgLike;

  @NonNull
  public final ImageView imgLine;

  @NonNull
  public final ImageView imgListMore;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final ImageView imgReal;

  @NonNull
  public final ImageView imgTranspond;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final LinearLayout llyBottomSheet;

  @NonNull
  public final LinearLayout llyContent;

  @NonNull
  public final LinearLayout llyContent2;

  /**
   * Typed as the AMap TextureMapView, so callers reach the map API directly without a cast.
   */
  @NonNull
  public final TextureMapView mapView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final PagerIndicatorView pagerIndicator;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Space spaceBottomView;

  @NonNull
  public final Space spaceView;

  /**
   * The content fields are RichTextView rather than TextView, so code using them gets that
   * widget's own API.
   */
  @NonNull
  public final RichTextView tvContent;

  /**
   * CheckedTextView, so besides its text this view holds a checked state that callers can toggle
   * and read.
   */
  @NonNull
  public final CheckedTextView tvFocus;

  @NonNull
  public final TextView tvIsDelete;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final RichTextView tvRelayContent;

  @NonNull
  public final RichTextView tvRelayContent2;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTime2;

  @NonNull
  public final TextView tvUserInfo;

  /**
   * Typed as a plain ViewPager, unlike the gallery screen's ViewPagerFixed.
   */
  @NonNull
  public final ViewPager viewPagerContent;

  /**
   * Each field takes the argument in its position. Several neighbours share a type, such as tvTime
   * and tvTime2, tvRelayContent and tvRelayContent2, or cardImg and cardMap, so swapping them
   * still compiles but silently binds the wrong view.
   */
  protected ActivityMomentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardImg, CardView cardMap, ConstraintLayout conHead, CoordinatorLayout coordinator,
      EmptyView emptyView, FrameLayout flContent, ImageView imgClose, ImageView imgContent,
      ImageView imgHead, ImageView imgLike, ImageView imgLine, ImageView imgListMore,
      ImageView imgMore, ImageView imgReal, ImageView imgTranspond, MagicIndicator indicator,
      ConstraintLayout layoutContent, LinearLayout llyBottomSheet, LinearLayout llyContent,
      LinearLayout llyContent2, TextureMapView mapView, NestedScrollView nestedScrollView,
      PagerIndicatorView pagerIndicator, RecyclerView recyclerView, Space spaceBottomView,
      Space spaceView, RichTextView tvContent, CheckedTextView tvFocus, TextView tvIsDelete,
      TextView tvName, RichTextView tvRelayContent, RichTextView tvRelayContent2, TextView tvTime,
      TextView tvTime2, TextView tvUserInfo, ViewPager viewPagerContent) {
    // The base class receives the component, the root and the count of observed local fields
    // before any view is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardImg = cardImg;
    this.cardMap = cardMap;
    this.conHead = conHead;
    this.coordinator = coordinator;
    this.emptyView = emptyView;
    this.flContent = flContent;
    this.imgClose = imgClose;
    this.imgContent = imgContent;
    this.imgHead = imgHead;
    this.imgLike = imgLike;
    this.imgLine = imgLine;
    this.imgListMore = imgListMore;
    this.imgMore = imgMore;
    this.imgReal = imgReal;
    this.imgTranspond = imgTranspond;
    this.indicator = indicator;
    this.layoutContent = layoutContent;
    this.llyBottomSheet = llyBottomSheet;
    this.llyContent = llyContent;
    this.llyContent2 = llyContent2;
    this.mapView = mapView;
    this.nestedScrollView = nestedScrollView;
    this.pagerIndicator = pagerIndicator;
    this.recyclerView = recyclerView;
    this.spaceBottomView = spaceBottomView;
    this.spaceView = spaceView;
    this.tvContent = tvContent;
    this.tvFocus = tvFocus;
    this.tvIsDelete = tvIsDelete;
    this.tvName = tvName;
    this.tvRelayContent = tvRelayContent;
    this.tvRelayContent2 = tvRelayContent2;
    this.tvTime = tvTime;
    this.tvTime2 = tvTime2;
    this.tvUserInfo = tvUserInfo;
    this.viewPagerContent = viewPagerContent;
  }

  @NonNull
  public static ActivityMomentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the views are added to root; with false, root only supplies layout
   * params for the inflated root element.
   */
  @NonNull
  @Deprecated
  public static ActivityMomentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityMomentDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_moment_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMomentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMomentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the tree is returned detached, and its root element's layout params are
    // not applied until it is added somewhere.
    return (ActivityMomentDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_moment_detail, null, false, component);
  }

  @NonNull
  public static ActivityMomentDetailBinding bind(@NonNull View view) {
    // Binds a view already inflated from activity_moment_detail instead of inflating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMomentDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding the view maps to for this layout id into this type.
    return (ActivityMomentDetailBinding)bind(component, view, R.layout.activity_moment_detail);
  }
}
