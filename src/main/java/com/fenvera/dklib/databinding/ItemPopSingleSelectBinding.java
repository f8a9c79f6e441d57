package com.fenvera.dklib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvera.dklib.R;

/**
 * Binding for item_pop_single_select, exposing its single TextView as ivModuleTitle.
 */
public abstract class ItemPopSingleSelectBinding extends ViewDataBinding {
  @NonNull
  public final TextView ivModuleTitle;

  protected ItemPopSingleSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ivModuleTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivModuleTitle = ivModuleTitle;
  }

  /**
   * Inflates with the default DataBindingComponent; attachToRoot decides whether the view is added
   * to root.
   */
  @NonNull
  public static ItemPopSingleSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * DataBinding Library to provide the DataBindingComponent. The type, Object, is given in
   * order to apease compile time issues.
   */
  @NonNull
  @Deprecated
  public static ItemPopSingleSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout and returns its binding, so the layout must be a
    // data binding layout or the result is not this type.
    return ViewDataBinding.<ItemPopSingleSelectBinding>inflateInternal(inflater, R.layout.item_pop_single_select, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so layout params from a parent are not applied.
   */
  @NonNull
  public static ItemPopSingleSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * DataBinding Library to provide the DataBindingComponent. The type, Object, is given in
   * order to apease compile time issues.
   */
  @NonNull
  @Deprecated
  public static ItemPopSingleSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPopSingleSelectBinding>inflateInternal(inflater, R.layout.item_pop_single_select, null, false, component);
  }

  /**
   * Binds an already inflated view that was inflated from item_pop_single_select, using the
   * default component.
   */
  public static ItemPopSingleSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * DataBinding Library to provide the DataBindingComponent. The type, Object, is given in
   * order to apease compile time issues.
   */
  @Deprecated
  public static ItemPopSingleSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view was not inflated from this layout.
    return (ItemPopSingleSelectBinding)bind(component, view, R.layout.item_pop_single_select);
  }
}
