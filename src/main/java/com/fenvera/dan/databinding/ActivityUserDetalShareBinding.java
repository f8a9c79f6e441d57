/*
 * Declares a typed holder for the views of the activity_user_detal_share layout. It has one public
 * final field per view with an id, each set once by the constructor, and static factories that
 * either inflate the layout or attach to a root that is already inflated. Every inflate and bind
 * overload ends in a ViewDataBinding call that carries this layout id. The subclass in
 * ActivityUserDetalShareBindingImpl finds the actual view instances and passes them up through the
 * constructor.
 */
package com.fenvera.dan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvera.dan.ui.share.widget.ShareView;
import com.fenvera.dklib.widget.NiceImageView;

/**
 * The class is abstract so that a subclass constructor can supply the views. The fields are public
 * and final, so callers read them directly and they never change after construction.
 */
public abstract class ActivityUserDetalShareBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backHint;

  @NonNull
  public final CardView cardViewCode;

  @NonNull
  public final NiceImageView code;

  @NonNull
  public final ImageView font1;

  @NonNull
  public final ImageView hintColor;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RelativeLayout layoutBot;

  @NonNull
  public final NiceImageView layoutContent;

  @NonNull
  public final RelativeLayout layoutNormal;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final RelativeLayout layoutWhite;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ImageView logo2;

  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final ShareView shareView;

  @NonNull
  public final Space viewSpace;

  /**
   * _localFieldCount tells the base class how many observable fields to track. Views are stored in
   * parameter order, so a subclass must pass its looked-up views in exactly this order (backHint
   * first, viewSpace last) or fields get the wrong widgets.
   */
  protected ActivityUserDetalShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backHint, CardView cardViewCode, NiceImageView code, ImageView font1,
      ImageView hintColor, ImageView image, RelativeLayout layoutBot, NiceImageView layoutContent,
      RelativeLayout layoutNormal, RelativeLayout layoutTitle, RelativeLayout layoutWhite,
      ImageView logo, ImageView logo2, ScrollView scrollView2, ShareView shareView,
      Space viewSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backHint = backHint;
    this.cardViewCode = cardViewCode;
    this.code = code;
    this.font1 = font1;
    this.hintColor = hintColor;
    this.image = image;
    this.layoutBot = layoutBot;
    this.layoutContent = layoutContent;
    this.layoutNormal = layoutNormal;
    this.layoutTitle = layoutTitle;
    this.layoutWhite = layoutWhite;
    this.logo = logo;
    this.logo2 = logo2;
    this.scrollView2 = scrollView2;
    this.shareView = shareView;
    this.viewSpace = viewSpace;
  }

  /**
   * Delegates with the default binding component. With attachToRoot true the inflated tree is
   * added to root; with false, root only supplies layout params.
   */
  @NonNull
  public static ActivityUserDetalShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The three-argument overload ends here. inflateInternal inflates
   * R.layout.activity_user_detal_share and returns the binding as this type.
   */
  @NonNull
  @Deprecated
  public static ActivityUserDetalShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserDetalShareBinding>inflateInternal(inflater, com.fenvera.dan.R.layout.activity_user_detal_share, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent: the overload below passes a null root and attachToRoot false. Layout
   * params on the layout's root element are therefore not resolved against any parent.
   */
  @NonNull
  public static ActivityUserDetalShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserDetalShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUserDetalShareBinding>inflateInternal(inflater, com.fenvera.dan.R.layout.activity_user_detal_share, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of creating a new one. The base bind call gets
   * this layout id and its result is cast to this type, so view is expected to be the root of that
   * layout.
   */
  public static ActivityUserDetalShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserDetalShareBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityUserDetalShareBinding)bind(component, view, com.fenvera.dan.R.layout.activity_user_detal_share);
  }
}
