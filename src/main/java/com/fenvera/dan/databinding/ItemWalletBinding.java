/*
 * Declares the six item_wallet views and the factory methods that inflate or bind that layout. The
 * overloads without a component take DataBindingUtil's default and forward to the deprecated
 * overloads. The deprecated inflate overloads call ViewDataBinding.inflateInternal with
 * R.layout.item_wallet, and the bind overload calls bind with it. A subclass fills the fields
 * through the protected constructor, whose parameters follow the field order.
 */
package com.fenvera.dan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvera.dan.R;

/**
 * The root LinearLayout has no field here. Only views with ids are exposed.
 */
public abstract class ItemWalletBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llyContent;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeTitle;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * The four TextView parameters share a type, so their order alone decides which view lands in
   * which field.
   */
  protected ItemWalletBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llyContent, TextView tvPrice, TextView tvTime, TextView tvTimeTitle, TextView tvTip, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llyContent = llyContent;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
    this.tvTimeTitle = tvTimeTitle;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and attaches to root only when asked.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal picks the binding for R.layout.item_wallet, and the cast relies on it being
    // this type.
    return (ItemWalletBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_wallet, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent layout params.
    return (ItemWalletBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_wallet, null, false, component);
  }

  @NonNull
  public static ItemWalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWalletBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view belongs to item_wallet.
    return (ItemWalletBinding)bind(component, view, R.layout.item_wallet);
  }
}
