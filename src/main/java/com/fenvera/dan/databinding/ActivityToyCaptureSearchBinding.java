/*
 * Exposes the views of activity_toy_capture_search, including two included layouts that are held
 * as their own bindings. Static factories inflate that layout or bind a view already inflated. The
 * factories without a component forward with the default one, and the others pass the layout id to
 * the ViewDataBinding base. The constructor registers both included bindings as contained in this
 * one, and the concrete subclass relies on that link when it invalidates and runs them.
 */
package com.fenvera.dan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvera.dan.R;

public abstract class ActivityToyCaptureSearchBinding extends ViewDataBinding {
  /**
   * An included layout, held as its binding rather than as a view; its views are reached through
   * that binding's own fields.
   */
  @NonNull
  public final ItemSearchToyEmptyBinding emptyView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final LinearLayout llyBottom;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvDont;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final ItemSearchHistoryBinding viewHistory;

  /**
   * The two included bindings are passed alongside the plain views, and the subclass fills every
   * argument by position, so the order matters.
   */
  protected ActivityToyCaptureSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ItemSearchToyEmptyBinding emptyView, EditText etContent,
      ImageView imgBack, ImageView imgDelete, LinearLayout llyBottom, RecyclerView recyclerView,
      Space space, TextView tvDont, TextView tvSetting, ItemSearchHistoryBinding viewHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    // Marks emptyView as contained in this binding, so a rebind it requests is routed through this
    // one.
    setContainedBinding(this.emptyView);
    this.etContent = etContent;
    this.imgBack = imgBack;
    this.imgDelete = imgDelete;
    this.llyBottom = llyBottom;
    this.recyclerView = recyclerView;
    this.space = space;
    this.tvDont = tvDont;
    this.tvSetting = tvSetting;
    this.viewHistory = viewHistory;
    // Same link for viewHistory, so its rebind requests also go through this binding.
    setContainedBinding(this.viewHistory);
  }

  /**
   * Inflates without a parent, using the default component.
   */
  @NonNull
  public static ActivityToyCaptureSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null component is accepted; inflateInternal inflates activity_toy_capture_search, with its
   * included layouts, and returns its binding.
   */
  @NonNull
  @Deprecated
  public static ActivityToyCaptureSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityToyCaptureSearchBinding>inflateInternal(inflater, R.layout.activity_toy_capture_search, null, false, component);
  }

  /**
   * root supplies layout params and, if attachToRoot is true, also receives the inflated view.
   */
  @NonNull
  public static ActivityToyCaptureSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityToyCaptureSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityToyCaptureSearchBinding>inflateInternal(inflater, R.layout.activity_toy_capture_search, root, attachToRoot, component);
  }

  /**
   * Binds a view already inflated from activity_toy_capture_search.
   */
  @NonNull
  public static ActivityToyCaptureSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes view is the root of that layout.
   */
  @NonNull
  @Deprecated
  public static ActivityToyCaptureSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityToyCaptureSearchBinding)bind(component, view, R.layout.activity_toy_capture_search);
  }
}
