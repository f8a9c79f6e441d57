/*
 * Typed handle for the login guide layout: eleven view fields plus a nullable LoginGuideActivity
 * model that the screen's click handling goes through. The concrete subclass supplies the views
 * through the protected constructor and implements setModel. The static inflate overloads inflate
 * R.layout.activity_login_guide through ViewDataBinding.inflateInternal, bind wraps an already
 * inflated view, and every overload without a component argument passes
 * DataBindingUtil.getDefaultComponent().
 */
package com.fenvera.dan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.fenvera.dan.R;
import com.fenvera.dan.ui.login.LoginGuideActivity;
import com.fenvera.dklib.widget.PagerIndicatorView;

public abstract class ActivityLoginGuideBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final ImageView imgWechat;

  @NonNull
  public final ImageView imgWeibo;

  @NonNull
  public final PagerIndicatorView pagerIndicator;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvGuideTitle;

  @NonNull
  public final TextView tvLastPhone;

  @NonNull
  public final TextView tvLastWechat;

  @NonNull
  public final TextView tvLastWeibo;

  @NonNull
  public final TextView tvTouristLogin;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Stays null until setModel is called. The subclass's click handling reads it at click time and
   * does nothing while it is null.
   */
  @Bindable
  protected LoginGuideActivity mModel;

  /**
   * The view arguments are stored in this exact order, so a subclass must pass them in the same
   * order and with matching types. _localFieldCount is the number of observable fields the
   * subclass tracks.
   */
  protected ActivityLoginGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnLogin, ImageView imgWechat, ImageView imgWeibo, PagerIndicatorView pagerIndicator,
      TextView tvAgreement, TextView tvGuideTitle, TextView tvLastPhone, TextView tvLastWechat,
      TextView tvLastWeibo, TextView tvTouristLogin, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.imgWechat = imgWechat;
    this.imgWeibo = imgWeibo;
    this.pagerIndicator = pagerIndicator;
    this.tvAgreement = tvAgreement;
    this.tvGuideTitle = tvGuideTitle;
    this.tvLastPhone = tvLastPhone;
    this.tvLastWechat = tvLastWechat;
    this.tvLastWeibo = tvLastWeibo;
    this.tvTouristLogin = tvTouristLogin;
    this.viewPager = viewPager;
  }

  /**
   * The implementation must store the model, mark the binding dirty and schedule a rebind;
   * ActivityLoginGuideBindingImpl does this with dirty bit 0x1.
   */
  public abstract void setModel(@Nullable LoginGuideActivity model);

  @Nullable
  public LoginGuideActivity getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityLoginGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root with attachToRoot false gives the inflated view layout params from root without
    // adding it to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only while activity_login_guide maps to a subclass of this class.
    return (ActivityLoginGuideBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_login_guide, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root view has no parent yet.
    return (ActivityLoginGuideBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_login_guide, null, false, component);
  }

  @NonNull
  public static ActivityLoginGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the layout id to create the binding for a view that was inflated elsewhere, which must
    // come from activity_login_guide.
    return (ActivityLoginGuideBinding)bind(component, view, R.layout.activity_login_guide);
  }
}
