/*
 * Gives typed access to the five ID'd views of the activity_dynamic_share layout: two
 * DynamicShareView instances, a ShareView, a back image and a spacer. Static inflate and bind
 * methods hand R.layout.activity_dynamic_share and a binding component to the data binding
 * library, which creates the concrete subclass and passes the views into the protected
 * constructor.
 */
package com.fenvera.dan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvera.dan.R;
import com.fenvera.dan.ui.share.widget.DynamicShareView;
import com.fenvera.dan.ui.share.widget.ShareView;

public abstract class ActivityDynamicShareBinding extends ViewDataBinding {
  @NonNull
  public final DynamicShareView actualView;

  @NonNull
  public final ImageView backHint;

  @NonNull
  public final DynamicShareView previewView;

  @NonNull
  public final ShareView shareView;

  @NonNull
  public final Space viewSpace;

  /**
   * actualView and previewView share a type, so their argument order is the only thing keeping
   * them apart; a swapped call compiles and runs without a cast error.
   */
  protected ActivityDynamicShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DynamicShareView actualView, ImageView backHint, DynamicShareView previewView,
      ShareView shareView, Space viewSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actualView = actualView;
    this.backHint = backHint;
    this.previewView = previewView;
    this.shareView = shareView;
    this.viewSpace = viewSpace;
  }

  @NonNull
  public static ActivityDynamicShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates to the overload that inflates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDynamicShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityDynamicShareBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_dynamic_share, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDynamicShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDynamicShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root gets no layout parameters from a container until the
    // caller adds it.
    return (ActivityDynamicShareBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_dynamic_share, null, false, component);
  }

  @NonNull
  public static ActivityDynamicShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDynamicShareBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout; the layout id picks the binding type.
    return (ActivityDynamicShareBinding)bind(component, view, R.layout.activity_dynamic_share);
  }
}
