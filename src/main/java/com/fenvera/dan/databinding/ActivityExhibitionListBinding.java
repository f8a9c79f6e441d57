/*
 * Holds typed, non-null references to the banner, back image, list and spacer of the
 * activity_exhibition_list layout, and provides the static ways to obtain an instance. inflate
 * creates a fresh tree from that layout id, and bind wraps a tree that already exists. Each
 * overload without a component argument forwards DataBindingUtil's default component to the
 * deprecated overload that takes one. A subclass supplies the views through the protected
 * constructor, and they cannot be reassigned afterwards.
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
import com.fenvera.dklib.widget.banner.Banner;

public abstract class ActivityExhibitionListBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Space spaceView;

  protected ActivityExhibitionListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Banner banner, ImageView imgBack, RecyclerView recyclerView,
      Space spaceView) {
    // The base class must be set up with the observed-field count before the view references are
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.imgBack = imgBack;
    this.recyclerView = recyclerView;
    this.spaceView = spaceView;
  }

  @NonNull
  public static ActivityExhibitionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExhibitionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the result is added to root. If it is false, root, when given, only
    // provides layout params for the top view.
    return (ActivityExhibitionListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_exhibition_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExhibitionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExhibitionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the result is returned without being attached anywhere.
    return (ActivityExhibitionListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_exhibition_list, null, false, component);
  }

  @NonNull
  public static ActivityExhibitionListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExhibitionListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when the view was inflated from activity_exhibition_list.
    return (ActivityExhibitionListBinding)bind(component, view, R.layout.activity_exhibition_list);
  }
}
