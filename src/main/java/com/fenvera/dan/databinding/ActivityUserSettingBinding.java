/*
 * Declares a typed holder for the activity_user_setting layout. It has fifteen public final view
 * fields set once in the constructor, one bindable model of type UserSettingActivity, and static
 * inflate and bind factories keyed to this layout. setModel is left to the subclass, which stores
 * the model and uses it to route clicks. getModel returns only what was last stored.
 */
package com.fenvera.dan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvera.dan.ui.login.UserSettingActivity;
import com.fenvera.dklib.widget.CircularProgressView;

public abstract class ActivityUserSettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final ImageView imgHeadPic;

  @NonNull
  public final ImageView imgLocation;

  @NonNull
  public final CircularProgressView progressBar;

  @NonNull
  public final RadioButton rbMan;

  @NonNull
  public final RadioButton rbSecret;

  @NonNull
  public final RadioButton rbWoman;

  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final ConstraintLayout viewContent;

  @NonNull
  public final ConstraintLayout viewRoot;

  /**
   * Written by the subclass's setModel, which then notifies property id 1. It stays null until a
   * model is set.
   */
  @Bindable
  protected UserSettingActivity mModel;

  /**
   * Views arrive in this parameter order, not slot order. viewRoot is passed last but comes from
   * slot 0, the layout's root.
   */
  protected ActivityUserSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSubmit, EditText etName, ImageView imgBack, ImageView imgHead,
      ImageView imgHeadPic, ImageView imgLocation, CircularProgressView progressBar,
      RadioButton rbMan, RadioButton rbSecret, RadioButton rbWoman, RadioGroup rg,
      TextView tvAddress, TextView tvSkip, ConstraintLayout viewContent, ConstraintLayout viewRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.etName = etName;
    this.imgBack = imgBack;
    this.imgHead = imgHead;
    this.imgHeadPic = imgHeadPic;
    this.imgLocation = imgLocation;
    this.progressBar = progressBar;
    this.rbMan = rbMan;
    this.rbSecret = rbSecret;
    this.rbWoman = rbWoman;
    this.rg = rg;
    this.tvAddress = tvAddress;
    this.tvSkip = tvSkip;
    this.viewContent = viewContent;
    this.viewRoot = viewRoot;
  }

  /**
   * Abstract so the subclass can mark the model dirty and request a rebind, as well as store it.
   */
  public abstract void setModel(@Nullable UserSettingActivity model);

  /**
   * Returns whatever setModel last stored. The result is null if setModel was never called or was
   * called with null.
   */
  @Nullable
  public UserSettingActivity getModel() {
    return mModel;
  }

  /**
   * Uses the default binding component. attachToRoot decides whether the inflated tree is added to
   * root.
   */
  @NonNull
  public static ActivityUserSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates R.layout.activity_user_setting under root and returns the binding as
   * this type.
   */
  @NonNull
  @Deprecated
  public static ActivityUserSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserSettingBinding>inflateInternal(inflater, com.fenvera.dan.R.layout.activity_user_setting, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent: the next overload passes a null root and attachToRoot false.
   */
  @NonNull
  public static ActivityUserSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUserSettingBinding>inflateInternal(inflater, com.fenvera.dan.R.layout.activity_user_setting, null, false, component);
  }

  /**
   * Attaches to a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivityUserSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityUserSettingBinding)bind(component, view, com.fenvera.dan.R.layout.activity_user_setting);
  }
}
