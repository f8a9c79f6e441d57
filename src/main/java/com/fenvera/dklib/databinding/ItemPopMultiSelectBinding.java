package com.fenvera.dklib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvera.dklib.R;

/**
 * Binding for item_pop_multi_select, exposing its single CheckBox as cbCheckbox.
 */
public abstract class ItemPopMultiSelectBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbCheckbox;

  protected ItemPopMultiSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbCheckbox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbCheckbox = cbCheckbox;
  }

  /**
   * Inflates with the default DataBindingComponent; attachToRoot decides whether the view is added
   * to root.
   */
  @NonNull
  public static ItemPopMultiSelectBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ItemPopMultiSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout and returns its binding, so the layout must be a
    // data binding layout or the result is not this type.
    return ViewDataBinding.<ItemPopMultiSelectBinding>inflateInternal(inflater, R.layout.item_pop_multi_select, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so layout params from a parent are not applied.
   */
  @NonNull
  public static ItemPopMultiSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * DataBinding Library to provide the DataBindingComponent. The type, Object, is given in
   * order to apease compile time issues.
   */
  @NonNull
  @Deprecated
  public static ItemPopMultiSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPopMultiSelectBinding>inflateInternal(inflater, R.layout.item_pop_multi_select, null, false, component);
  }

  /**
   * Binds an already inflated view that was inflated from item_pop_multi_select, using the default
   * component.
   */
  public static ItemPopMultiSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * DataBinding Library to provide the DataBindingComponent. The type, Object, is given in
   * order to apease compile time issues.
   */
  @Deprecated
  public static ItemPopMultiSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view was not inflated from this layout.
    return (ItemPopMultiSelectBinding)bind(component, view, R.layout.item_pop_multi_select);
  }
}
