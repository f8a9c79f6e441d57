/*
 * Declares typed, non-null references to the 41 views of layout activity_brand_share, plus static
 * methods that create or attach a binding for that layout. Many views come in pairs, such as
 * content and content2 or layoutToys and layoutToys2, and each member of a pair is a separate view
 * with its own id. The inflate overloads build the view tree through
 * ViewDataBinding.inflateInternal, while bind wraps a tree inflated elsewhere. In both cases the
 * result is a subclass whose constructor fills every field once.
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
import com.fenvera.dan.ui.share.widget.ShareView;
import com.fenvera.dklib.widget.NiceImageView;

public abstract class ActivityBrandShareBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backHint;

  @NonNull
  public final CardView cardViewCode;

  /**
   * code, image2, imageN, layoutBackground and layoutBackground2 are NiceImageView rather than
   * plain ImageView, so changing their view class in the layout also requires changing these types
   * and the casts in the subclass.
   */
  @NonNull
  public final NiceImageView code;

  @NonNull
  public final ImageView code2;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView content2;

  @NonNull
  public final ImageView font1;

  @NonNull
  public final ImageView font12;

  @NonNull
  public final ImageView hintColor;

  @NonNull
  public final NiceImageView image2;

  @NonNull
  public final NiceImageView imageN;

  @NonNull
  public final NiceImageView layoutBackground;

  @NonNull
  public final NiceImageView layoutBackground2;

  @NonNull
  public final RelativeLayout layoutBot;

  @NonNull
  public final RelativeLayout layoutBot2;

  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final RelativeLayout layoutContent2;

  @NonNull
  public final RelativeLayout layoutMembers;

  @NonNull
  public final RelativeLayout layoutMembers2;

  @NonNull
  public final RelativeLayout layoutNormal;

  @NonNull
  public final RelativeLayout layoutNormal2;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final RelativeLayout layoutToys;

  @NonNull
  public final RelativeLayout layoutToys2;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ImageView logo12;

  @NonNull
  public final ImageView logo2;

  @NonNull
  public final ImageView logo22;

  @NonNull
  public final TextView memberRight;

  @NonNull
  public final TextView memberRight2;

  /**
   * members, members2, toys and toys2 are the only views the subclass locates by layout tag
   * instead of id, and their tags are cleared once the binding is built.
   */
  @NonNull
  public final LinearLayout members;

  @NonNull
  public final LinearLayout members2;

  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final ShareView shareView;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView titleN;

  @NonNull
  public final TextView toyRight;

  @NonNull
  public final TextView toyRight2;

  @NonNull
  public final LinearLayout toys;

  @NonNull
  public final LinearLayout toys2;

  /**
   * viewSpace is an android.widget.Space, a view that takes up room without drawing anything.
   */
  @NonNull
  public final Space viewSpace;

  /**
   * ActivityBrandShareBindingImpl relies on this parameter order and passes 41 views in it. Many
   * neighbouring parameters share a type, so a swap would still compile and silently bind the
   * wrong view.
   */
  protected ActivityBrandShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backHint, CardView cardViewCode, NiceImageView code, ImageView code2, TextView content,
      TextView content2, ImageView font1, ImageView font12, ImageView hintColor, NiceImageView image2,
      NiceImageView imageN, NiceImageView layoutBackground, NiceImageView layoutBackground2,
      RelativeLayout layoutBot, RelativeLayout layoutBot2, RelativeLayout layoutContent,
      RelativeLayout layoutContent2, RelativeLayout layoutMembers, RelativeLayout layoutMembers2,
      RelativeLayout layoutNormal, RelativeLayout layoutNormal2, RelativeLayout layoutTitle,
      RelativeLayout layoutToys, RelativeLayout layoutToys2, ImageView logo, ImageView logo12,
      ImageView logo2, ImageView logo22, TextView memberRight, TextView memberRight2,
      LinearLayout members, LinearLayout members2, ScrollView scrollView2, ShareView shareView,
      TextView title2, TextView titleN, TextView toyRight, TextView toyRight2, LinearLayout toys,
      LinearLayout toys2, Space viewSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backHint = backHint;
    this.cardViewCode = cardViewCode;
    this.code = code;
    this.code2 = code2;
    this.content = content;
    this.content2 = content2;
    this.font1 = font1;
    this.font12 = font12;
    this.hintColor = hintColor;
    this.image2 = image2;
    this.imageN = imageN;
    this.layoutBackground = layoutBackground;
    this.layoutBackground2 = layoutBackground2;
    this.layoutBot = layoutBot;
    this.layoutBot2 = layoutBot2;
    this.layoutContent = layoutContent;
    this.layoutContent2 = layoutContent2;
    this.layoutMembers = layoutMembers;
    this.layoutMembers2 = layoutMembers2;
    this.layoutNormal = layoutNormal;
    this.layoutNormal2 = layoutNormal2;
    this.layoutTitle = layoutTitle;
    this.layoutToys = layoutToys;
    this.layoutToys2 = layoutToys2;
    this.logo = logo;
    this.logo12 = logo12;
    this.logo2 = logo2;
    this.logo22 = logo22;
    this.memberRight = memberRight;
    this.memberRight2 = memberRight2;
    this.members = members;
    this.members2 = members2;
    this.scrollView2 = scrollView2;
    this.shareView = shareView;
    this.title2 = title2;
    this.titleN = titleN;
    this.toyRight = toyRight;
    this.toyRight2 = toyRight2;
    this.toys = toys;
    this.toys2 = toys2;
    this.viewSpace = viewSpace;
  }

  @NonNull
  public static ActivityBrandShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBrandShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root, which the caller must place
    // in a hierarchy itself.
    return ViewDataBinding.<ActivityBrandShareBinding>inflateInternal(inflater, R.layout.activity_brand_share, null, false, component);
  }

  @NonNull
  public static ActivityBrandShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and fills in the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBrandShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is true, the new tree is added under root as part of
    // inflation.
    return ViewDataBinding.<ActivityBrandShareBinding>inflateInternal(inflater, R.layout.activity_brand_share, root, attachToRoot, component);
  }

  public static ActivityBrandShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBrandShareBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_brand_share, the layout id passed
    // here.
    return (ActivityBrandShareBinding)bind(component, view, R.layout.activity_brand_share);
  }
}
