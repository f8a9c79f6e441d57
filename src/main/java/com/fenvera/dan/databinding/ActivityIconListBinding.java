/*
 * Holds non-null references to two image views, a RecyclerView and a name label from the
 * activity_icon_list layout, and provides static factories for an instance. inflate creates a tree
 * from that layout id, while bind wraps a tree already made from it. The overloads without a
 * component argument supply DataBindingUtil's default component to the deprecated ones. A subclass
 * passes the four views through the protected constructor, and the final fields stay fixed after
 * that.
 */
package com.fenvera.dan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvera.dan.R;

public abstract class ActivityIconListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgTop;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvName;

  protected ActivityIconListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBack, ImageView imgTop, RecyclerView recyclerView, TextView tvName) {
    // The base class receives the root and the observed-field count first, and only then are the
    // views stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.imgTop = imgTop;
    this.recyclerView = recyclerView;
    this.tvName = tvName;
  }

  @NonNull
  public static ActivityIconListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIconListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root. With a null root, the top view's layout params are
    // not resolved against any parent.
    return (ActivityIconListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_icon_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIconListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIconListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the result comes back detached for the caller to place.
    return (ActivityIconListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_icon_list, null, false, component);
  }

  @NonNull
  public static ActivityIconListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIconListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_icon_list, because the cast relies on the lookup for that
    // layout id returning this type.
    return (ActivityIconListBinding)bind(component, view, R.layout.activity_icon_list);
  }
}
