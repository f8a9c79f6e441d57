/*
 * Exposes a login text view, a back image and a nested ItemLoginCodeBinding for the
 * activity_forget_pwd layout, and provides the static factories for an instance. The nested
 * binding comes from an included layout and is registered as contained, so the parent's binding
 * passes reach it. inflate builds from that layout id and bind wraps an existing tree. The
 * overloads without a component forward DataBindingUtil's default component.
 */
package com.fenvera.dan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvera.dan.R;

public abstract class ActivityForgetPwdBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ItemLoginCodeBinding viewInput;

  protected ActivityForgetPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnLogin, ImageView imgBack, ItemLoginCodeBinding viewInput) {
    // The base class is set up first, because setContainedBinding below relies on it.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.imgBack = imgBack;
    this.viewInput = viewInput;
    // Registers the included binding as a child of this one. Without this call, the child would
    // not be linked to this binding's lifecycle and rebinds.
    setContainedBinding(this.viewInput);
  }

  @NonNull
  public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the tree is added to root. A null root leaves it detached.
    return (ActivityForgetPwdBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_forget_pwd, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller places the returned root.
    return (ActivityForgetPwdBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_forget_pwd, null, false, component);
  }

  @NonNull
  public static ActivityForgetPwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgetPwdBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_forget_pwd, because the cast and the nested include both
    // depend on that layout.
    return (ActivityForgetPwdBinding)bind(component, view, R.layout.activity_forget_pwd);
  }
}
