/*
 * Holds final references to the activity_wallet_detail views and offers static factories to create
 * them. The inflate overloads hand the layout id to ViewDataBinding.inflateInternal, either under
 * a given parent or detached. bind wraps a view that has already been inflated. Each overload
 * without a component argument forwards to its deprecated twin with
 * DataBindingUtil.getDefaultComponent(). The generated subclass finds the views and passes them to
 * the protected constructor, which stores them once.
 */
package com.fenvera.dan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvera.dan.R;

public abstract class ActivityWalletDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView copy;

  @NonNull
  public final TextView hint7;

  @NonNull
  public final TextView hint8;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView type;

  @NonNull
  public final TextView value;

  @NonNull
  public final TextView value1;

  @NonNull
  public final TextView value2;

  @NonNull
  public final TextView value3;

  @NonNull
  public final TextView value4;

  @NonNull
  public final TextView value5;

  @NonNull
  public final TextView value6;

  @NonNull
  public final TextView value8;

  @NonNull
  public final Space viewSpace;

  /**
   * The view parameters are in alphabetical order of field name, not layout order (copy, hint7,
   * hint8, imgBack, …). ActivityWalletDetailBindingImpl reorders its bindings array to match, so
   * any change to this list must be mirrored there.
   */
  protected ActivityWalletDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView copy, TextView hint7, TextView hint8, ImageView imgBack, TextView type,
      TextView value, TextView value1, TextView value2, TextView value3, TextView value4,
      TextView value5, TextView value6, TextView value8, Space viewSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.copy = copy;
    this.hint7 = hint7;
    this.hint8 = hint8;
    this.imgBack = imgBack;
    this.type = type;
    this.value = value;
    this.value1 = value1;
    this.value2 = value2;
    this.value3 = value3;
    this.value4 = value4;
    this.value5 = value5;
    this.value6 = value6;
    this.value8 = value8;
    this.viewSpace = viewSpace;
  }

  @NonNull
  public static ActivityWalletDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, the parent only supplies layout parameters and the new root is
    // not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWalletDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on inflateInternal building the binding class that is registered for
    // R.layout.activity_wallet_detail.
    return (ActivityWalletDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_wallet_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWalletDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWalletDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root gets no layout parameters from a
    // container.
    return (ActivityWalletDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_wallet_detail, null, false, component);
  }

  @NonNull
  public static ActivityWalletDetailBinding bind(@NonNull View view) {
    // Expects the root view of an activity_wallet_detail inflation and returns the binding for it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWalletDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding by the layout id; the cast narrows the result to this
    // type.
    return (ActivityWalletDetailBinding)bind(component, view, R.layout.activity_wallet_detail);
  }
}
