/*
 * Exposes the views of activity_wallet_list: the back image, the refresh container with its
 * RecyclerView, an EmptyView and a spacer. The inflate overloads create them through
 * ViewDataBinding.inflateInternal, and bind wraps an existing view. The overloads without a
 * component use DataBindingUtil.getDefaultComponent(). The subclass locates the views and passes
 * them to the protected constructor, which assigns each final field once.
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
import androidx.recyclerview.widget.RecyclerView;

import com.fenvera.dan.R;
import com.fenvera.dklib.widget.EmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityWalletListBinding extends ViewDataBinding {
  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final Space spaceView;

  /**
   * Parameters are alphabetical by field name: emptyView, imgBack, recyclerView,
   * smartRefreshLayout, spaceView. ActivityWalletListBindingImpl picks its array slots to fit this
   * order.
   */
  protected ActivityWalletListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyView emptyView, ImageView imgBack, RecyclerView recyclerView,
      SmartRefreshLayout smartRefreshLayout, Space spaceView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.imgBack = imgBack;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.spaceView = spaceView;
  }

  @NonNull
  public static ActivityWalletListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent gives layout parameters only and the root is returned
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWalletListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal builds the binding registered for R.layout.activity_wallet_list, which is
    // why the cast holds.
    return (ActivityWalletListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_wallet_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWalletListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWalletListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach: the inflated root has no container and no parent-supplied
    // layout parameters.
    return (ActivityWalletListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_wallet_list, null, false, component);
  }

  @NonNull
  public static ActivityWalletListBinding bind(@NonNull View view) {
    // The given view should be the root of an activity_wallet_list inflation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWalletListBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the base bind for this layout id is narrowed to this type.
    return (ActivityWalletListBinding)bind(component, view, R.layout.activity_wallet_list);
  }
}
