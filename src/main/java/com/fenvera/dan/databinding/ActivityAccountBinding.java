/*
 * Exposes the account screen's views that have ids: a back image, two clickable row layouts llyWb
 * and llyWx, and five text views for the phone, two names and two bindings, plus a bindable
 * AccountActivity model. The inflate and bind factories all resolve R.layout.activity_account
 * through ViewDataBinding, and the concrete subclass implements setModel. The two row layouts are
 * also click targets, wired to the model by that subclass.
 */
package com.fenvera.dan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvera.dan.R;
import com.fenvera.dan.ui.mine.AccountActivity;

public abstract class ActivityAccountBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout llyWb;

  @NonNull
  public final LinearLayout llyWx;

  @NonNull
  public final TextView tvBindingWb;

  @NonNull
  public final TextView tvBindingWx;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvWbName;

  @NonNull
  public final TextView tvWxName;

  @Bindable
  protected AccountActivity mModel;

  /**
   * Stores the located views in parameter order; this order must match the subclass's super call,
   * which picks each view out of the mapped array by index.
   */
  protected ActivityAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBack, LinearLayout llyWb, LinearLayout llyWx, TextView tvBindingWb,
      TextView tvBindingWx, TextView tvPhone, TextView tvWbName, TextView tvWxName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.llyWb = llyWb;
    this.llyWx = llyWx;
    this.tvBindingWb = tvBindingWb;
    this.tvBindingWx = tvBindingWx;
    this.tvPhone = tvPhone;
    this.tvWbName = tvWbName;
    this.tvWxName = tvWxName;
  }

  /**
   * The subclass marks the model dirty and requests a rebind; clicks read whatever model is
   * current when they happen.
   */
  public abstract void setModel(@Nullable AccountActivity model);

  @Nullable
  public AccountActivity getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; passing a parent with attachToRoot false only lends its layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityAccountBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_account, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityAccountBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_account, null, false, component);
  }

  @NonNull
  public static ActivityAccountBinding bind(@NonNull View view) {
    // Binds to a view already inflated from activity_account.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is activity_account.
    return (ActivityAccountBinding)bind(component, view, R.layout.activity_account);
  }
}
