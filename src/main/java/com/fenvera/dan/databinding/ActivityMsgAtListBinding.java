/*
 * Wraps the activity_msg_at_list layout, exposing its title bar, back image, title, refresh
 * layout, list and empty view as non-null final fields set once in the constructor. Overloads that
 * take no component fill in DataBindingUtil's default component and forward to the ones that take
 * it. Those call into ViewDataBinding with this layout's resource id and return the result typed
 * as this class.
 */
package com.fenvera.dan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvera.dan.R;
import com.fenvera.dklib.widget.EmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityMsgAtListBinding extends ViewDataBinding {
  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvTitle;

  /**
   * Values are stored without checks; the caller is responsible for their types and order.
   */
  protected ActivityMsgAtListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyView emptyView, FrameLayout flTitle, ImageView imgBack, RecyclerView recyclerView,
      SmartRefreshLayout smartRefreshLayout, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.flTitle = flTitle;
    this.imgBack = imgBack;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityMsgAtListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMsgAtListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false uses root only to build the new
    // view's layout parameters.
    return ViewDataBinding.<ActivityMsgAtListBinding>inflateInternal(inflater, R.layout.activity_msg_at_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMsgAtListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMsgAtListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the root's layout attributes have no parent to build layout parameters
    // from, and the caller attaches the view.
    return ViewDataBinding.<ActivityMsgAtListBinding>inflateInternal(inflater, R.layout.activity_msg_at_list, null, false, component);
  }

  public static ActivityMsgAtListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMsgAtListBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves to ViewDataBinding's static bind with the layout id and casts the binding it
    // returns.
    return (ActivityMsgAtListBinding)bind(component, view, R.layout.activity_msg_at_list);
  }
}
