/*
 * Exposes the views of actvitiy_sticker_list: close and share images, a content RelativeLayout and
 * a spacer. The inflate overloads go through ViewDataBinding.inflateInternal with that layout id,
 * and bind wraps an inflated view. Overloads lacking a component use
 * DataBindingUtil.getDefaultComponent(). The subclass locates the views and passes them to the
 * protected constructor.
 */
package com.fenvera.dan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvera.dan.R;

public abstract class ActvitiyStickerListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final ImageView share;

  @NonNull
  public final Space viewSpace;

  /**
   * Parameters are alphabetical: close, layoutContent, share, viewSpace.
   * ActvitiyStickerListBindingImpl supplies its slots in this order.
   */
  protected ActvitiyStickerListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close, RelativeLayout layoutContent, ImageView share, Space viewSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.layoutContent = layoutContent;
    this.share = share;
    this.viewSpace = viewSpace;
  }

  @NonNull
  public static ActvitiyStickerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false means the parent shapes layout parameters but does not receive the root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActvitiyStickerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because inflateInternal builds the binding registered for this layout.
    return (ActvitiyStickerListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.actvitiy_sticker_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActvitiyStickerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActvitiyStickerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent.
    return (ActvitiyStickerListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.actvitiy_sticker_list, null, false, component);
  }

  @NonNull
  public static ActvitiyStickerListBinding bind(@NonNull View view) {
    // The view is expected to be the root of an actvitiy_sticker_list inflation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActvitiyStickerListBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows what the base bind returns for this layout id.
    return (ActvitiyStickerListBinding)bind(component, view, R.layout.actvitiy_sticker_list);
  }
}
