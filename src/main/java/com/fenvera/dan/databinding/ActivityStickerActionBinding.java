/*
 * Holds typed references to the seventeen id'd views of the activity_sticker_action layout, and
 * provides static factories that either inflate that layout or wrap a view already inflated from
 * it. The constructor only stores the views it is handed; a concrete subclass finds them in the
 * view tree and passes them in. Each factory returns that subclass through the ViewDataBinding
 * helpers. The overloads without a component argument fill in DataBindingUtil's default component,
 * so every inflate call ends in inflateInternal with R.layout.activity_sticker_action.
 */
package com.fenvera.dan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvera.dan.R;
import com.fenvera.dan.ui.sticker.view.NoScrollViewPager;

public abstract class ActivityStickerActionBinding extends ViewDataBinding {
  @NonNull
  public final TextView cleanTv;

  @NonNull
  public final FrameLayout deltaRelative;

  @NonNull
  public final ImageView iconQuestion;

  @NonNull
  public final ImageView iconShopping;

  @NonNull
  public final ImageView iconSticker;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RelativeLayout layoutBottom;

  @NonNull
  public final View layoutClick;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final TextView nextTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView rotTv;

  @NonNull
  public final LinearLayout stickerHeader;

  @NonNull
  public final NoScrollViewPager viewPager;

  @NonNull
  public final NoScrollViewPager viewPagerBot;

  @NonNull
  public final View viewSpace;

  /**
   * Passes the component, root and local field count to ViewDataBinding, then assigns each view
   * argument to its final field. The public fields therefore cannot be reassigned after
   * construction, and callers can hold them for the binding's whole life.
   */
  protected ActivityStickerActionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cleanTv, FrameLayout deltaRelative, ImageView iconQuestion,
      ImageView iconShopping, ImageView iconSticker, ImageView imgAdd, ImageView imgBack,
      RelativeLayout layoutBottom, View layoutClick, RelativeLayout layoutTitle, TextView nextTv,
      RecyclerView recyclerView, TextView rotTv, LinearLayout stickerHeader,
      NoScrollViewPager viewPager, NoScrollViewPager viewPagerBot, View viewSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cleanTv = cleanTv;
    this.deltaRelative = deltaRelative;
    this.iconQuestion = iconQuestion;
    this.iconShopping = iconShopping;
    this.iconSticker = iconSticker;
    this.imgAdd = imgAdd;
    this.imgBack = imgBack;
    this.layoutBottom = layoutBottom;
    this.layoutClick = layoutClick;
    this.layoutTitle = layoutTitle;
    this.nextTv = nextTv;
    this.recyclerView = recyclerView;
    this.rotTv = rotTv;
    this.stickerHeader = stickerHeader;
    this.viewPager = viewPager;
    this.viewPagerBot = viewPagerBot;
    this.viewSpace = viewSpace;
  }

  @NonNull
  public static ActivityStickerActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStickerActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and attachToRoot false, LayoutInflater has no parent to build the root's
    // layout params from, so the root's own layout_ attributes are dropped until it is added to a
    // container.
    return ViewDataBinding.<ActivityStickerActionBinding>inflateInternal(inflater, R.layout.activity_sticker_action, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityStickerActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStickerActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityStickerActionBinding>inflateInternal(inflater, R.layout.activity_sticker_action, root, attachToRoot, bindingComponent);
  }

  /**
   * Wraps a view that was already inflated from activity_sticker_action, using the default
   * component.
   */
  public static ActivityStickerActionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStickerActionBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Casts whatever ViewDataBinding.bind builds for this layout id to this type.
    return (ActivityStickerActionBinding)bind(bindingComponent, view, R.layout.activity_sticker_action);
  }
}
