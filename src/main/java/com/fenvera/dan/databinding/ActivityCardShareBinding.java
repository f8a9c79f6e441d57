/*
 * Exposes the 53 views of the activity_card_share layout as final typed fields. It also offers
 * static factories that inflate that layout or wrap an existing view tree from it. Every path ends
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind, keyed on
 * R.layout.activity_card_share. The concrete binding built there hands all 53 views to the
 * protected constructor, which only copies them into fields. No field is a nested binding, so
 * unlike a layout with an include, nothing is linked as contained.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvera.dan.R;

public abstract class ActivityCardShareBinding extends ViewDataBinding {
  /**
   * One of 19 TextView fields; text is set on them directly, since this binding declares no
   * variables or expressions.
   */
  @NonNull
  public final TextView adobeCount;

  @NonNull
  public final TextView adobeCount2;

  @NonNull
  public final RelativeLayout backGround;

  @NonNull
  public final RelativeLayout backGround2;

  @NonNull
  public final ImageView backHint;

  /**
   * Declared as plain View, so only View methods apply without a cast; line is typed the same way.
   */
  @NonNull
  public final View bgHint;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final CardView cardViewCode;

  @NonNull
  public final ImageView code;

  @NonNull
  public final ImageView code2;

  @NonNull
  public final ImageView font1;

  @NonNull
  public final ImageView font12;

  @NonNull
  public final TextView hint;

  @NonNull
  public final TextView hint1;

  @NonNull
  public final TextView hint12;

  @NonNull
  public final TextView hint2;

  @NonNull
  public final TextView hint22;

  @NonNull
  public final TextView hint3;

  @NonNull
  public final TextView hint32;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final RelativeLayout layoutBot;

  @NonNull
  public final RelativeLayout layoutBot2;

  @NonNull
  public final CardView layoutContent;

  @NonNull
  public final CardView layoutContent2;

  @NonNull
  public final RelativeLayout layoutContent3;

  @NonNull
  public final RelativeLayout layoutNormal;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final View line;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ImageView logo12;

  @NonNull
  public final ImageView logo2;

  @NonNull
  public final ImageView logo22;

  @NonNull
  public final TextView month;

  @NonNull
  public final TextView month2;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView name2;

  @NonNull
  public final ImageView phone;

  @NonNull
  public final ImageView qq;

  /**
   * scrollView and scrollView2 are the only ScrollView fields, and each can hold one direct child,
   * as ScrollView requires.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ScrollView scrollView2;

  /**
   * The only LinearLayout field; the cast in the concrete binding requires this view to be a
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout shareContent;

  @NonNull
  public final ImageView sina;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView time2;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView title2;

  /**
   * A Space takes part in layout but draws nothing, so only its size and position matter.
   */
  @NonNull
  public final Space viewSpace;

  @NonNull
  public final ImageView wx;

  @NonNull
  public final ImageView wxCircle;

  @NonNull
  public final TextView year;

  @NonNull
  public final TextView year2;

  /**
   * Views are matched to fields only by position, in alphabetical order of field name. There are
   * 19 TextView, 16 ImageView, 7 RelativeLayout and 5 CardView parameters, so swapping two of the
   * same type still compiles but fills both fields with the wrong views. Callers must pass them in
   * exactly this order.
   */
  protected ActivityCardShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView adobeCount, TextView adobeCount2, RelativeLayout backGround,
      RelativeLayout backGround2, ImageView backHint, View bgHint, CardView cardView,
      CardView cardView2, CardView cardViewCode, ImageView code, ImageView code2, ImageView font1,
      ImageView font12, TextView hint, TextView hint1, TextView hint12, TextView hint2,
      TextView hint22, TextView hint3, TextView hint32, ImageView image, ImageView image2,
      RelativeLayout layoutBot, RelativeLayout layoutBot2, CardView layoutContent,
      CardView layoutContent2, RelativeLayout layoutContent3, RelativeLayout layoutNormal,
      RelativeLayout layoutTitle, View line, ImageView logo, ImageView logo12, ImageView logo2,
      ImageView logo22, TextView month, TextView month2, TextView name, TextView name2,
      ImageView phone, ImageView qq, ScrollView scrollView, ScrollView scrollView2,
      LinearLayout shareContent, ImageView sina, TextView time, TextView time2, TextView title,
      TextView title2, Space viewSpace, ImageView wx, ImageView wxCircle, TextView year,
      TextView year2) {
    // _localFieldCount is passed through unchanged; the concrete binding decides how many observed
    // fields it tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.adobeCount = adobeCount;
    this.adobeCount2 = adobeCount2;
    this.backGround = backGround;
    this.backGround2 = backGround2;
    this.backHint = backHint;
    this.bgHint = bgHint;
    this.cardView = cardView;
    this.cardView2 = cardView2;
    this.cardViewCode = cardViewCode;
    this.code = code;
    this.code2 = code2;
    this.font1 = font1;
    this.font12 = font12;
    this.hint = hint;
    this.hint1 = hint1;
    this.hint12 = hint12;
    this.hint2 = hint2;
    this.hint22 = hint22;
    this.hint3 = hint3;
    this.hint32 = hint32;
    this.image = image;
    this.image2 = image2;
    this.layoutBot = layoutBot;
    this.layoutBot2 = layoutBot2;
    this.layoutContent = layoutContent;
    this.layoutContent2 = layoutContent2;
    this.layoutContent3 = layoutContent3;
    this.layoutNormal = layoutNormal;
    this.layoutTitle = layoutTitle;
    this.line = line;
    this.logo = logo;
    this.logo12 = logo12;
    this.logo2 = logo2;
    this.logo22 = logo22;
    this.month = month;
    this.month2 = month2;
    this.name = name;
    this.name2 = name2;
    this.phone = phone;
    this.qq = qq;
    this.scrollView = scrollView;
    this.scrollView2 = scrollView2;
    this.shareContent = shareContent;
    this.sina = sina;
    this.time = time;
    this.time2 = time2;
    this.title = title;
    this.title2 = title2;
    this.viewSpace = viewSpace;
    this.wx = wx;
    this.wxCircle = wxCircle;
    this.year = year;
    this.year2 = year2;
  }

  @NonNull
  public static ActivityCardShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil, so the deprecated overload below does
    // the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_card_share, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityCardShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated root is added to root at once; with false, root only
    // supplies layout params and the caller attaches the view.
    return ViewDataBinding.<ActivityCardShareBinding>inflateInternal(inflater, R.layout.activity_card_share, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCardShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_card_share, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityCardShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attachToRoot false, so layout params on the XML root are not applied
    // and the caller must add the view to a parent itself.
    return ViewDataBinding.<ActivityCardShareBinding>inflateInternal(inflater, R.layout.activity_card_share, null, false, component);
  }

  public static ActivityCardShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityCardShareBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_card_share; the cast assumes the binding
    // found for it is of this type.
    return (ActivityCardShareBinding)bind(component, view, R.layout.activity_card_share);
  }
}
