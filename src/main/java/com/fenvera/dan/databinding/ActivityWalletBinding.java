/*
 * Holds typed references to seven id-carrying views of the activity_wallet layout: two
 * RelativeLayouts, four TextViews and a Space. Its factories inflate that layout or bind an
 * already inflated view through the data binding library, which builds the concrete binding class
 * for it. No variable is declared, so every view is reached directly through these final fields.
 */
package com.fenvera.dan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvera.dan.R;

public abstract class ActivityWalletBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout back;

  @NonNull
  public final TextView hint3;

  @NonNull
  public final RelativeLayout layoutQuestion;

  @NonNull
  public final TextView pay;

  @NonNull
  public final TextView record;

  @NonNull
  public final TextView value;

  @NonNull
  public final Space viewSpace;

  /**
   * Each view is stored once and never reassigned. The concrete subclass must pass the views in
   * exactly this parameter order, since the two RelativeLayouts and the four TextViews share types
   * and a swap would not be caught at compile time.
   */
  protected ActivityWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout back, TextView hint3, RelativeLayout layoutQuestion, TextView pay,
      TextView record, TextView value, Space viewSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.hint3 = hint3;
    this.layoutQuestion = layoutQuestion;
    this.pay = pay;
    this.record = record;
    this.value = value;
    this.viewSpace = viewSpace;
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the application-wide default component and leaves the inflation to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityWalletBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_wallet, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root view stays detached until the
    // caller adds it to a hierarchy.
    return (ActivityWalletBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_wallet, null, false, component);
  }

  @NonNull
  public static ActivityWalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWalletBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_wallet; the library result is cast to this type.
    return (ActivityWalletBinding)bind(component, view, R.layout.activity_wallet);
  }
}
