/*
 * Typed handle for the set-password layout that exposes six views and declares no model variable,
 * so there is no setModel or getModel. The static inflate overloads inflate
 * R.layout.activity_login_set_pwd through ViewDataBinding.inflateInternal, and bind creates the
 * binding for an existing view. Every overload without a component argument passes
 * DataBindingUtil.getDefaultComponent().
 */
package com.fenvera.dan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvera.dan.R;

public abstract class ActivityLoginSetPwdBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgRight;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTip2;

  /**
   * A subclass must pass the views in this exact order and with matching types, because each
   * argument is stored into the field at the same position.
   */
  protected ActivityLoginSetPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnLogin, EditText etPwd, ImageView imgBack, ImageView imgRight, TextView tvTip,
      TextView tvTip2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.etPwd = etPwd;
    this.imgBack = imgBack;
    this.imgRight = imgRight;
    this.tvTip = tvTip;
    this.tvTip2 = tvTip2;
  }

  @NonNull
  public static ActivityLoginSetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root with attachToRoot false gives the inflated view layout params from root without
    // adding it to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginSetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only while activity_login_set_pwd maps to a subclass of this class.
    return (ActivityLoginSetPwdBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_login_set_pwd, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginSetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginSetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root view has no parent.
    return (ActivityLoginSetPwdBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_login_set_pwd, null, false, component);
  }

  @NonNull
  public static ActivityLoginSetPwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginSetPwdBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must come from activity_login_set_pwd, because the layout id chooses
    // which binding is created.
    return (ActivityLoginSetPwdBinding)bind(component, view, R.layout.activity_login_set_pwd);
  }
}
