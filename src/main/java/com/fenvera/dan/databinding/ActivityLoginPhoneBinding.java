/*
 * Typed handle for the phone login layout: thirteen view fields plus a nullable LoginPhoneActivity
 * model that receives the screen's clicks. ActivityLoginPhoneBindingImpl supplies the views
 * through the protected constructor and implements setModel. The static inflate overloads inflate
 * R.layout.activity_login_phone through ViewDataBinding.inflateInternal, bind attaches to an
 * already inflated view, and every overload without a component argument passes
 * DataBindingUtil.getDefaultComponent().
 */
package com.fenvera.dan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.fenvera.dan.R;
import com.fenvera.dan.ui.login.LoginPhoneActivity;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityLoginPhoneBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgLeft;

  /**
   * Declared as a Space rather than an ImageView, so the subclass's cast for this slot has to
   * match Space.
   */
  @NonNull
  public final Space imgLine;

  @NonNull
  public final ImageView imgRight;

  @NonNull
  public final ImageView imgTip;

  @NonNull
  public final ImageView imgTop;

  @NonNull
  public final ImageView imgWechat;

  @NonNull
  public final ImageView imgWeibo;

  @NonNull
  public final LinearLayout llyBottom;

  @NonNull
  public final LinearLayout llyThirdLogin;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Stays null until setModel is called. The subclass checks it on each tap and ignores the tap
   * while it is null.
   */
  @Bindable
  protected LoginPhoneActivity mModel;

  /**
   * The view arguments are stored in this order, so a subclass must pass them in the same order
   * and with matching types. _localFieldCount is the number of observable fields the subclass
   * tracks.
   */
  protected ActivityLoginPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnLogin, ImageView imgBack, ImageView imgLeft, Space imgLine, ImageView imgRight,
      ImageView imgTip, ImageView imgTop, ImageView imgWechat, ImageView imgWeibo,
      LinearLayout llyBottom, LinearLayout llyThirdLogin, TabLayout tabLayout,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.imgBack = imgBack;
    this.imgLeft = imgLeft;
    this.imgLine = imgLine;
    this.imgRight = imgRight;
    this.imgTip = imgTip;
    this.imgTop = imgTop;
    this.imgWechat = imgWechat;
    this.imgWeibo = imgWeibo;
    this.llyBottom = llyBottom;
    this.llyThirdLogin = llyThirdLogin;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  /**
   * The implementation stores the model, sets dirty bit 0x1 and schedules a rebind.
   */
  public abstract void setModel(@Nullable LoginPhoneActivity model);

  @Nullable
  public LoginPhoneActivity getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityLoginPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root with attachToRoot false gives the inflated view layout params from root without
    // adding it to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only while activity_login_phone maps to a subclass of this class.
    return (ActivityLoginPhoneBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_login_phone, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view itself.
    return (ActivityLoginPhoneBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_login_phone, null, false, component);
  }

  @NonNull
  public static ActivityLoginPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // Creates the binding for a view that was inflated elsewhere, which must come from
    // activity_login_phone.
    return (ActivityLoginPhoneBinding)bind(component, view, R.layout.activity_login_phone);
  }
}
