/*
 * Holds the views of the activity_verify layout, including an ItemLoginCodeBinding for the
 * included item_login_code layout. Its factories inflate that layout or attach to an existing
 * view, and each yields ActivityVerifyBindingImpl through the data binding library.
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

public abstract class ActivityVerifyBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView tvOther;

  @NonNull
  public final ItemLoginCodeBinding viewInput;

  /**
   * After the views are stored, viewInput is registered as a contained binding, so rebind requests
   * from the included layout are routed through this parent.
   */
  protected ActivityVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnLogin, ImageView imgBack, TextView tvOther, ItemLoginCodeBinding viewInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.imgBack = imgBack;
    this.tvOther = tvOther;
    this.viewInput = viewInput;
    setContainedBinding(this.viewInput);
  }

  @NonNull
  public static ActivityVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and leaves the inflation to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityVerifyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_verify, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root stays detached; the caller must attach it.
    return (ActivityVerifyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_verify, null, false, component);
  }

  @NonNull
  public static ActivityVerifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVerifyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from the verify layout; the result is cast to this type.
    return (ActivityVerifyBinding)bind(component, view, R.layout.activity_verify);
  }
}
