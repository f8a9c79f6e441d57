/*
 * Exposes the thirty ID'd views of the activity_dan layout as public final fields, among them a
 * ViewPager2 with a PagerIndicatorView, a ScrollView, several layouts that can be shown or hidden,
 * and many text fields. The static inflate and bind factories supply the layout id and a binding
 * component to the data binding library, which creates the concrete subclass; that subclass finds
 * the views and passes them to the protected constructor.
 */
package com.fenvera.dan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.fenvera.dan.R;
import com.fenvera.dklib.widget.PagerIndicatorView;

public abstract class ActivityDanBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout back;

  @NonNull
  public final TextView book;

  @NonNull
  public final TextView buy;

  @NonNull
  public final TextView cx;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView dsd;

  @NonNull
  public final TextView dsr;

  @NonNull
  public final TextView hintTxt;

  /**
   * Typed only as View, so callers must cast it themselves if they need a subclass's methods.
   */
  @NonNull
  public final View hunterScrollView;

  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final LinearLayout layoutDesc;

  @NonNull
  public final LinearLayout layoutDescParent;

  @NonNull
  public final RelativeLayout layoutHunters;

  @NonNull
  public final RelativeLayout layoutNone;

  @NonNull
  public final PagerIndicatorView pagerIndicator;

  @NonNull
  public final ImageView question;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ImageView share;

  @NonNull
  public final TextView sj;

  @NonNull
  public final TextView sl;

  @NonNull
  public final TextView tag;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView tz;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final Space viewSpace;

  @NonNull
  public final TextView yx;

  @NonNull
  public final ImageView zan;

  @NonNull
  public final TextView zycl;

  @NonNull
  public final TextView zz;

  /**
   * Parameters come in alphabetical order by field name, not in layout order; a subclass that
   * passes views positionally must match this order exactly, or wrong views land in fields of the
   * same type, such as two TextViews swapped without any cast error.
   */
  protected ActivityDanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout back, TextView book, TextView buy, TextView cx, TextView desc, TextView dsd,
      TextView dsr, TextView hintTxt, View hunterScrollView, RelativeLayout layoutContent,
      LinearLayout layoutDesc, LinearLayout layoutDescParent, RelativeLayout layoutHunters,
      RelativeLayout layoutNone, PagerIndicatorView pagerIndicator, ImageView question,
      ScrollView scrollView, ImageView share, TextView sj, TextView sl, TextView tag,
      TextView title, TextView title2, TextView tz, ViewPager2 viewPager, Space viewSpace,
      TextView yx, ImageView zan, TextView zycl, TextView zz) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.book = book;
    this.buy = buy;
    this.cx = cx;
    this.desc = desc;
    this.dsd = dsd;
    this.dsr = dsr;
    this.hintTxt = hintTxt;
    this.hunterScrollView = hunterScrollView;
    this.layoutContent = layoutContent;
    this.layoutDesc = layoutDesc;
    this.layoutDescParent = layoutDescParent;
    this.layoutHunters = layoutHunters;
    this.layoutNone = layoutNone;
    this.pagerIndicator = pagerIndicator;
    this.question = question;
    this.scrollView = scrollView;
    this.share = share;
    this.sj = sj;
    this.sl = sl;
    this.tag = tag;
    this.title = title;
    this.title2 = title2;
    this.tz = tz;
    this.viewPager = viewPager;
    this.viewSpace = viewSpace;
    this.yx = yx;
    this.zan = zan;
    this.zycl = zycl;
    this.zz = zz;
  }

  @NonNull
  public static ActivityDanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so the four-argument overload does the actual
    // inflation with R.layout.activity_dan.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; with false, root only
    // supplies layout parameters.
    return (ActivityDanBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_dan, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the returned root gets no layout parameters from a container until
    // the caller adds it.
    return (ActivityDanBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_dan, null, false, component);
  }

  @NonNull
  public static ActivityDanBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated from activity_dan instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDanBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library pick which binding class to build for the view.
    return (ActivityDanBinding)bind(component, view, R.layout.activity_dan);
  }
}
