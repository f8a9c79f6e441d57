/*
 * Holds typed references to every view with an id in R.layout.activity_dan_share and offers static
 * ways to get an instance, either by inflating that layout or by attaching to a view tree already
 * inflated from it. The constructor only stores what a subclass passes;
 * ActivityDanShareBindingImpl supplies the views from its slot array. Most views come twice, once
 * under a plain name and once under the same name ending in 2. Every inflate and bind overload
 * ends in a ViewDataBinding call keyed by R.layout.activity_dan_share, and the overloads without a
 * component fill in DataBindingUtil's default.
 */
package com.fenvera.dan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.fenvera.dan.ui.share.widget.ShareView;
import com.fenvera.dklib.widget.NiceImageView;

public abstract class ActivityDanShareBinding extends ViewDataBinding {
  /**
   * backGround2 and each other name ending in 2 is filled from the layout id with the same stem
   * ending in _2 or 2, as the Impl's slot table shows; for example, month2 comes from
   * R.id.month_2.
   */
  @NonNull
  public final RelativeLayout backGround;

  @NonNull
  public final RelativeLayout backGround2;

  @NonNull
  public final ImageView backHint;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final CardView cardViewCode;

  /**
   * code and code2, like layoutContent, layoutContentTrans and their 2 forms, are NiceImageView
   * from the dklib widget package rather than plain ImageView.
   */
  @NonNull
  public final NiceImageView code;

  @NonNull
  public final NiceImageView code2;

  @NonNull
  public final TextView cx;

  @NonNull
  public final TextView cx2;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView desc2;

  @NonNull
  public final TextView dsd;

  @NonNull
  public final TextView dsd2;

  @NonNull
  public final TextView dsr;

  @NonNull
  public final TextView dsr2;

  @NonNull
  public final ImageView font1;

  @NonNull
  public final ImageView font12;

  @NonNull
  public final ImageView hintColor;

  @NonNull
  public final TextView hintTitle;

  @NonNull
  public final TextView hintTitle2;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final RelativeLayout layoutBot;

  @NonNull
  public final RelativeLayout layoutBot2;

  /**
   * Typed NiceImageView despite the layout-style name, so only image view members apply to it.
   */
  @NonNull
  public final NiceImageView layoutContent;

  @NonNull
  public final NiceImageView layoutContent2;

  @NonNull
  public final RelativeLayout layoutContentChild;

  @NonNull
  public final RelativeLayout layoutContentChild2;

  @NonNull
  public final NiceImageView layoutContentTrans;

  @NonNull
  public final NiceImageView layoutContentTrans2;

  @NonNull
  public final RelativeLayout layoutInfo;

  @NonNull
  public final RelativeLayout layoutInfo2;

  @NonNull
  public final RelativeLayout layoutNormal;

  @NonNull
  public final RelativeLayout layoutNormal2;

  /**
   * layoutTitle has no 2 counterpart, and neither do backHint, hintColor, cardViewCode, line,
   * shareView or viewSpace.
   */
  @NonNull
  public final RelativeLayout layoutTitle;

  /**
   * Declared as plain View, so anything beyond View methods needs a cast.
   */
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
  public final ScrollView scrollView;

  @NonNull
  public final ScrollView scrollView2;

  /**
   * The only field of the app's own ShareView type from the ui.share.widget package.
   */
  @NonNull
  public final ShareView shareView;

  @NonNull
  public final TextView sj;

  @NonNull
  public final TextView sj2;

  @NonNull
  public final TextView sl;

  @NonNull
  public final TextView sl2;

  @NonNull
  public final TextView tag;

  @NonNull
  public final TextView tag2;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView tz;

  @NonNull
  public final TextView tz2;

  @NonNull
  public final Space viewSpace;

  @NonNull
  public final TextView year;

  @NonNull
  public final TextView year2;

  @NonNull
  public final TextView yx;

  @NonNull
  public final TextView yx2;

  @NonNull
  public final TextView zycl;

  @NonNull
  public final TextView zycl2;

  @NonNull
  public final TextView zz;

  @NonNull
  public final TextView zz2;

  /**
   * Parameters follow alphabetical field order, not layout order. The Impl's cast list must match
   * it argument by argument, and because many neighbours share a type, a swapped pair still
   * compiles.
   */
  protected ActivityDanShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout backGround, RelativeLayout backGround2, ImageView backHint, CardView cardView,
      CardView cardView2, CardView cardViewCode, NiceImageView code, NiceImageView code2,
      TextView cx, TextView cx2, TextView desc, TextView desc2, TextView dsd, TextView dsd2,
      TextView dsr, TextView dsr2, ImageView font1, ImageView font12, ImageView hintColor,
      TextView hintTitle, TextView hintTitle2, ImageView image, ImageView image2,
      RelativeLayout layoutBot, RelativeLayout layoutBot2, NiceImageView layoutContent,
      NiceImageView layoutContent2, RelativeLayout layoutContentChild,
      RelativeLayout layoutContentChild2, NiceImageView layoutContentTrans,
      NiceImageView layoutContentTrans2, RelativeLayout layoutInfo, RelativeLayout layoutInfo2,
      RelativeLayout layoutNormal, RelativeLayout layoutNormal2, RelativeLayout layoutTitle,
      View line, ImageView logo, ImageView logo12, ImageView logo2, ImageView logo22, TextView month,
      TextView month2, ScrollView scrollView, ScrollView scrollView2, ShareView shareView,
      TextView sj, TextView sj2, TextView sl, TextView sl2, TextView tag, TextView tag2,
      TextView title, TextView title2, TextView tz, TextView tz2, Space viewSpace, TextView year,
      TextView year2, TextView yx, TextView yx2, TextView zycl, TextView zycl2, TextView zz,
      TextView zz2) {
    // _localFieldCount is how many observable fields the parent tracks; the Impl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.backGround = backGround;
    this.backGround2 = backGround2;
    this.backHint = backHint;
    this.cardView = cardView;
    this.cardView2 = cardView2;
    this.cardViewCode = cardViewCode;
    this.code = code;
    this.code2 = code2;
    this.cx = cx;
    this.cx2 = cx2;
    this.desc = desc;
    this.desc2 = desc2;
    this.dsd = dsd;
    this.dsd2 = dsd2;
    this.dsr = dsr;
    this.dsr2 = dsr2;
    this.font1 = font1;
    this.font12 = font12;
    this.hintColor = hintColor;
    this.hintTitle = hintTitle;
    this.hintTitle2 = hintTitle2;
    this.image = image;
    this.image2 = image2;
    this.layoutBot = layoutBot;
    this.layoutBot2 = layoutBot2;
    this.layoutContent = layoutContent;
    this.layoutContent2 = layoutContent2;
    this.layoutContentChild = layoutContentChild;
    this.layoutContentChild2 = layoutContentChild2;
    this.layoutContentTrans = layoutContentTrans;
    this.layoutContentTrans2 = layoutContentTrans2;
    this.layoutInfo = layoutInfo;
    this.layoutInfo2 = layoutInfo2;
    this.layoutNormal = layoutNormal;
    this.layoutNormal2 = layoutNormal2;
    this.layoutTitle = layoutTitle;
    this.line = line;
    this.logo = logo;
    this.logo12 = logo12;
    this.logo2 = logo2;
    this.logo22 = logo22;
    this.month = month;
    this.month2 = month2;
    this.scrollView = scrollView;
    this.scrollView2 = scrollView2;
    this.shareView = shareView;
    this.sj = sj;
    this.sj2 = sj2;
    this.sl = sl;
    this.sl2 = sl2;
    this.tag = tag;
    this.tag2 = tag2;
    this.title = title;
    this.title2 = title2;
    this.tz = tz;
    this.tz2 = tz2;
    this.viewSpace = viewSpace;
    this.year = year;
    this.year2 = year2;
    this.yx = yx;
    this.yx2 = yx2;
    this.zycl = zycl;
    this.zycl2 = zycl2;
    this.zz = zz;
    this.zz2 = zz2;
  }

  @NonNull
  public static ActivityDanShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the library's default binding component and inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDanShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root only lends layout params unless attachToRoot is true, in which case the new view is
    // also added to it. The default component is filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDanShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_dan_share under root and returns the binding
    // typed as this class.
    return ViewDataBinding.<ActivityDanShareBinding>inflateInternal(inflater, R.layout.activity_dan_share, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityDanShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false leave the view unattached, with no parent layout params.
    return ViewDataBinding.<ActivityDanShareBinding>inflateInternal(inflater, R.layout.activity_dan_share, null, false, component);
  }

  public static ActivityDanShareBinding bind(@NonNull View view) {
    // For a view tree already inflated from this layout; the default component is filled in.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDanShareBinding bind(@NonNull View view, @Nullable Object component) {
    // The library builds the binding for view from the layout id, and the cast narrows its
    // ViewDataBinding result.
    return (ActivityDanShareBinding)bind(component, view, R.layout.activity_dan_share);
  }
}
