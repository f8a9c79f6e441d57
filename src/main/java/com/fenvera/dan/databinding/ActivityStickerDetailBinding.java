/*
 * Holds typed references to the twenty-seven id'd views of the activity_sticker_detail layout, the
 * root included, and provides static factories that inflate that layout or wrap an existing view
 * of it. The constructor stores the views a concrete subclass finds and passes in. The inflate and
 * bind overloads without a component substitute DataBindingUtil's default one. Every path reaches
 * ViewDataBinding with R.layout.activity_sticker_detail and returns the result cast to this type.
 */
package com.fenvera.dan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvera.dan.R;

public abstract class ActivityStickerDetailBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView correct;

  @NonNull
  public final TextView count;

  @NonNull
  public final ImageView eggs;

  @NonNull
  public final ImageView eggs2;

  @NonNull
  public final ImageView headImage;

  @NonNull
  public final TextView hint;

  @NonNull
  public final TextView hint2;

  @NonNull
  public final TextView hint3;

  @NonNull
  public final TextView hint4;

  @NonNull
  public final TextView hint5;

  /**
   * Receives the layout's root view, which is bindings[0] in the concrete subclass, not a child
   * view.
   */
  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final LinearLayout layoutAvatars;

  @NonNull
  public final RelativeLayout layoutBottom;

  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final RelativeLayout layoutHeader;

  @NonNull
  public final RelativeLayout layoutParent;

  @NonNull
  public final RelativeLayout layoutSends;

  @NonNull
  public final TextView old;

  @NonNull
  public final RecyclerView rightRecycle;

  @NonNull
  public final TextView send;

  @NonNull
  public final TextView sendCount;

  @NonNull
  public final TextView sendHint;

  @NonNull
  public final ImageView share;

  @NonNull
  public final TextView title;

  @NonNull
  public final View viewSpace;

  /**
   * Hands the component, root and local field count to ViewDataBinding, then stores each view in
   * its final field. The argument order must match the order in which the subclass passes its
   * slots: for example, the 13th view argument is layout, and it receives slot 0.
   */
  protected ActivityStickerDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardView, ImageView close, TextView correct, TextView count,
      ImageView eggs, ImageView eggs2, ImageView headImage, TextView hint, TextView hint2,
      TextView hint3, TextView hint4, TextView hint5, RelativeLayout layout,
      LinearLayout layoutAvatars, RelativeLayout layoutBottom, RelativeLayout layoutContent,
      RelativeLayout layoutHeader, RelativeLayout layoutParent, RelativeLayout layoutSends,
      TextView old, RecyclerView rightRecycle, TextView send, TextView sendCount,
      TextView sendHint, ImageView share, TextView title, View viewSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.close = close;
    this.correct = correct;
    this.count = count;
    this.eggs = eggs;
    this.eggs2 = eggs2;
    this.headImage = headImage;
    this.hint = hint;
    this.hint2 = hint2;
    this.hint3 = hint3;
    this.hint4 = hint4;
    this.hint5 = hint5;
    this.layout = layout;
    this.layoutAvatars = layoutAvatars;
    this.layoutBottom = layoutBottom;
    this.layoutContent = layoutContent;
    this.layoutHeader = layoutHeader;
    this.layoutParent = layoutParent;
    this.layoutSends = layoutSends;
    this.old = old;
    this.rightRecycle = rightRecycle;
    this.send = send;
    this.sendCount = sendCount;
    this.sendHint = sendHint;
    this.share = share;
    this.title = title;
    this.viewSpace = viewSpace;
  }

  @NonNull
  public static ActivityStickerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStickerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and attachToRoot false, the root is returned detached, and its layout_
    // attributes have no parent to build layout params from.
    return ViewDataBinding.<ActivityStickerDetailBinding>inflateInternal(inflater, R.layout.activity_sticker_detail, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityStickerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStickerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Both inflate paths end here or at the one-parameter-fewer variant, and both name the same
    // layout resource.
    return ViewDataBinding.<ActivityStickerDetailBinding>inflateInternal(inflater, R.layout.activity_sticker_detail, root, attachToRoot, bindingComponent);
  }

  /**
   * Wraps a view that was already inflated from activity_sticker_detail, using the default
   * component.
   */
  public static ActivityStickerDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStickerDetailBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view belongs to this layout, because ViewDataBinding.bind builds the
    // binding by layout id.
    return (ActivityStickerDetailBinding)bind(bindingComponent, view, R.layout.activity_sticker_detail);
  }
}
