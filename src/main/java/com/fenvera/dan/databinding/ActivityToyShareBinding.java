/*
 * Holds the eighteen views of the toy share layout as public final fields and provides static
 * factories to inflate activity_toy_share or bind an existing view from it. Each factory delegates
 * to the library's inflateInternal or bind with that layout id, and the result is cast back to
 * this abstract type. The overloads without a component use DataBindingUtil's default component,
 * while the deprecated overloads accept one explicitly.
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

import com.fenvera.dan.R;
import com.fenvera.dklib.widget.NiceImageView;

public abstract class ActivityToyShareBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backHint;

  /**
   * code is the only field typed NiceImageView from the dklib widgets; code2, its counterpart, is
   * a plain ImageView.
   */
  @NonNull
  public final NiceImageView code;

  @NonNull
  public final ImageView code2;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final RelativeLayout layoutBot2;

  @NonNull
  public final LinearLayout layoutUser;

  @NonNull
  public final ImageView phone;

  @NonNull
  public final ImageView qq;

  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final ImageView sina;

  @NonNull
  public final ImageView userImage;

  @NonNull
  public final ImageView userImage2;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userName2;

  @NonNull
  public final Space viewSpace;

  @NonNull
  public final ImageView wx;

  @NonNull
  public final ImageView wxCircle;

  /**
   * Parameters come in alphabetical order of the field names, and a subclass must pass its views
   * in exactly this order. _localFieldCount is the number of observed fields given to
   * ViewDataBinding.
   */
  protected ActivityToyShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backHint, NiceImageView code, ImageView code2, ImageView image, ImageView image2,
      RelativeLayout layoutBot2, LinearLayout layoutUser, ImageView phone, ImageView qq,
      ScrollView scrollView2, ImageView sina, ImageView userImage, ImageView userImage2,
      TextView userName, TextView userName2, Space viewSpace, ImageView wx, ImageView wxCircle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backHint = backHint;
    this.code = code;
    this.code2 = code2;
    this.image = image;
    this.image2 = image2;
    this.layoutBot2 = layoutBot2;
    this.layoutUser = layoutUser;
    this.phone = phone;
    this.qq = qq;
    this.scrollView2 = scrollView2;
    this.sina = sina;
    this.userImage = userImage;
    this.userImage2 = userImage2;
    this.userName = userName;
    this.userName2 = userName2;
    this.viewSpace = viewSpace;
    this.wx = wx;
    this.wxCircle = wxCircle;
  }

  @NonNull
  public static ActivityToyShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityToyShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated view is added to root; if it is false, root only
    // supplies layout parameters, following LayoutInflater.
    return (ActivityToyShareBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_toy_share, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityToyShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityToyShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the returned layout is detached and has no layout parameters
    // derived from a parent.
    return (ActivityToyShareBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_toy_share, null, false, component);
  }

  @NonNull
  public static ActivityToyShareBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component and delegates to the two-argument bind below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityToyShareBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding through the library for a view already inflated from
    // activity_toy_share, instead of inflating the layout again.
    return (ActivityToyShareBinding)bind(component, view, R.layout.activity_toy_share);
  }
}
