/*
 * Gives the settings screen layout a typed holder: a back image, an icon list and three texts for
 * the icon name, cache size and version. It also holds one bindable variable of type
 * SettingActivity that the layout's click handlers call into. Callers inflate or bind through the
 * static methods, which route activity_setting through ViewDataBinding to the concrete subclass.
 * They then supply the variable with setModel. Until setModel is called the model is null.
 */
package com.fenvera.dan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvera.dan.R;
import com.fenvera.dan.ui.mine.SettingActivity;

public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RecyclerView recyclerViewIcon;

  @NonNull
  public final TextView tvCacheSize;

  @NonNull
  public final TextView tvIconName;

  @NonNull
  public final TextView tvVersion;

  @Bindable
  protected SettingActivity mModel;

  /**
   * Stores the five views in this order. The subclass must pass them in the same order.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBack, RecyclerView recyclerViewIcon, TextView tvCacheSize, TextView tvIconName,
      TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.recyclerViewIcon = recyclerViewIcon;
    this.tvCacheSize = tvCacheSize;
    this.tvIconName = tvIconName;
    this.tvVersion = tvVersion;
  }

  /**
   * Implemented by the subclass, which also marks the binding dirty and notifies listeners of the
   * change.
   */
  public abstract void setModel(@Nullable SettingActivity model);

  @Nullable
  public SettingActivity getModel() {
    // Returns whatever was last passed to setModel, including null.
    return mModel;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters. The cast depends on
    // activity_setting mapping to this binding type.
    return (ActivitySettingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return (ActivitySettingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_setting instead of inflating a new one.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
