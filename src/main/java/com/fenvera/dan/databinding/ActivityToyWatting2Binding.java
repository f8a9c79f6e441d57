/*
 * Holds the five views of the second toy waiting layout as public final fields. Static factories
 * inflate activity_toy_watting2 or bind an existing view from it. Each route ends in the library's
 * inflateInternal or bind with that layout id, and the overloads without a component use
 * DataBindingUtil's default component.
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

public abstract class ActivityToyWatting2Binding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout back;

  @NonNull
  public final TextView correct;

  @NonNull
  public final TextView error;

  @NonNull
  public final TextView hint;

  @NonNull
  public final Space viewSpace;

  /**
   * A subclass passes the located views in this order, which is alphabetical by field name, along
   * with the number of observed fields for ViewDataBinding.
   */
  protected ActivityToyWatting2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout back, TextView correct, TextView error, TextView hint, Space viewSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.correct = correct;
    this.error = error;
    this.hint = hint;
    this.viewSpace = viewSpace;
  }

  @NonNull
  public static ActivityToyWatting2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityToyWatting2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the layout is added to root; if it is false, root only provides
    // layout parameters, as in LayoutInflater.
    return (ActivityToyWatting2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_toy_watting2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityToyWatting2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityToyWatting2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityToyWatting2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_toy_watting2, null, false, component);
  }

  @NonNull
  public static ActivityToyWatting2Binding bind(@NonNull View view) {
    // Uses the default component and delegates to the two-argument bind, which looks up the
    // binding for a view already inflated from activity_toy_watting2.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityToyWatting2Binding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityToyWatting2Binding)bind(component, view, R.layout.activity_toy_watting2);
  }
}
