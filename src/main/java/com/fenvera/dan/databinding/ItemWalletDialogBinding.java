/*
 * Declares the item_wallet_dialog views (a container and two text views) and the entry points for
 * that layout. The overloads without a component add DataBindingUtil's default component and
 * delegate to the deprecated overloads. Those overloads call ViewDataBinding.inflateInternal or
 * bind with R.layout.item_wallet_dialog and cast the result to this abstract type.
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

public abstract class ItemWalletDialogBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llyContent;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  /**
   * The views are stored in parameter order. tvPrice precedes tvTitle, though both are TextViews.
   */
  protected ItemWalletDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llyContent, TextView tvPrice, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llyContent = llyContent;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemWalletDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, adding the view to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWalletDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast depends on inflateInternal returning the binding for R.layout.item_wallet_dialog.
    return (ItemWalletDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_wallet_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWalletDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWalletDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view comes back unattached and without parent layout params.
    return (ItemWalletDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_wallet_dialog, null, false, component);
  }

  @NonNull
  public static ItemWalletDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWalletDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view from item_wallet_dialog and casts the result.
    return (ItemWalletDialogBinding)bind(component, view, R.layout.item_wallet_dialog);
  }
}
