/*
 * Holds the six views of the toy waiting layout, including a RecyclerView, as public final fields.
 * Static factories inflate activity_toy_watting or bind a view already inflated from it. Every
 * factory resolves through the library's inflateInternal or bind with that layout id, and the
 * overloads without a component use DataBindingUtil's default component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.fenvera.dan.R;

public abstract class ActivityToyWattingBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout back;

  @NonNull
  public final TextView correct;

  @NonNull
  public final TextView error;

  @NonNull
  public final TextView hint;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Space viewSpace;

  /**
   * A subclass supplies the found views in this alphabetical order, along with the observed-field
   * count passed to ViewDataBinding.
   */
  protected ActivityToyWattingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout back, TextView correct, TextView error, TextView hint,
      RecyclerView recyclerView, Space viewSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.correct = correct;
    this.error = error;
    this.hint = hint;
    this.recyclerView = recyclerView;
    this.viewSpace = viewSpace;
  }

  @NonNull
  public static ActivityToyWattingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityToyWattingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, attachToRoot true attaches the layout to root, while false uses root
    // only to provide layout parameters.
    return (ActivityToyWattingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_toy_watting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityToyWattingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityToyWattingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the layout comes back detached and without layout parameters
    // from a parent.
    return (ActivityToyWattingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_toy_watting, null, false, component);
  }

  @NonNull
  public static ActivityToyWattingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityToyWattingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityToyWattingBinding)bind(component, view, R.layout.activity_toy_watting);
  }
}
