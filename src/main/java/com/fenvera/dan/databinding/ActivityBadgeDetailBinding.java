/*
 * Exposes the badge detail screen's views that have ids: a text button named btGet, a time text,
 * close and type images, a TopToBottomFinishLayout named layoutContent, a ViewPager2 and a
 * PagerIndicatorView. There is no model variable, so callers attach all behaviour to these views.
 * The inflate and bind factories resolve R.layout.activity_badge_detail through ViewDataBinding,
 * and the concrete subclass supplies the views in constructor order.
 */
package com.fenvera.dan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.fenvera.dan.R;
import com.fenvera.dan.util.TopToBottomFinishLayout;
import com.fenvera.dklib.widget.PagerIndicatorView;

public abstract class ActivityBadgeDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView btGet;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView iconType;

  @NonNull
  public final TopToBottomFinishLayout layoutContent;

  @NonNull
  public final PagerIndicatorView pagerIndicator;

  @NonNull
  public final TextView time;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Stores the seven views passed by the subclass; swapping same-typed parameters such as btGet
   * and time would silently swap the fields.
   */
  protected ActivityBadgeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btGet, ImageView close, ImageView iconType, TopToBottomFinishLayout layoutContent,
      PagerIndicatorView pagerIndicator, TextView time, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btGet = btGet;
    this.close = close;
    this.iconType = iconType;
    this.layoutContent = layoutContent;
    this.pagerIndicator = pagerIndicator;
    this.time = time;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityBadgeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot false keeps the result detached while using the
    // parent's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBadgeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityBadgeDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_badge_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBadgeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBadgeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityBadgeDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_badge_detail, null, false, component);
  }

  @NonNull
  public static ActivityBadgeDetailBinding bind(@NonNull View view) {
    // Binds a view already inflated from activity_badge_detail.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBadgeDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the matching layout.
    return (ActivityBadgeDetailBinding)bind(component, view, R.layout.activity_badge_detail);
  }
}
