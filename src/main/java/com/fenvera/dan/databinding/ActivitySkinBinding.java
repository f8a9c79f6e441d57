/*
 * Gives the skin screen layout a typed holder for three views: a back container, a list and a
 * spacer. The inflate overloads and bind pass activity_skin to ViewDataBinding, which creates the
 * concrete subclass. That subclass fills these fields through the protected constructor. No
 * variables are declared, so the binding only provides direct access to the views.
 */
package com.fenvera.dan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvera.dan.R;

public abstract class ActivitySkinBinding extends ViewDataBinding {
  /**
   * The back control is a RelativeLayout container rather than a single image.
   */
  @NonNull
  public final RelativeLayout back;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Space viewSpace;

  /**
   * Stores the views as passed. The subclass must keep this parameter order.
   */
  protected ActivitySkinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout back, RecyclerView recyclerView, Space viewSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.recyclerView = recyclerView;
    this.viewSpace = viewSpace;
  }

  @NonNull
  public static ActivitySkinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySkinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root. With false, root only provides layout
    // parameters.
    return (ActivitySkinBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_skin, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySkinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySkinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent to resolve the root element's layout attributes.
    return (ActivitySkinBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_skin, null, false, component);
  }

  @NonNull
  public static ActivitySkinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySkinBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_skin. The cast depends on that layout mapping to
    // this binding type.
    return (ActivitySkinBinding)bind(component, view, R.layout.activity_skin);
  }
}
