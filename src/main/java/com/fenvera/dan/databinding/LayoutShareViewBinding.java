/*
 * Exposes the views with ids in layout_share_view as typed fields: a TextView, a LinearLayout,
 * several ImageViews and a Space. The subclass fills them through the protected constructor. The
 * static inflate and bind overloads choose the binding component and pass this layout's id to the
 * base class helpers.
 */
package com.fenvera.dan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvera.dan.R;

/**
 * The root view has no field here; only the views listed in the subclass's id table are exposed.
 */
public abstract class LayoutShareViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView hint;

  @NonNull
  public final ImageView phone;

  @NonNull
  public final ImageView qq;

  @NonNull
  public final LinearLayout shareContent;

  @NonNull
  public final ImageView sina;

  @NonNull
  public final Space spaceBottomView;

  @NonNull
  public final ImageView wx;

  @NonNull
  public final ImageView wxCircle;

  /**
   * Arguments must arrive in this alphabetical field order. Five of them are ImageViews, so a swap
   * would compile but mix up those views.
   */
  protected LayoutShareViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView hint, ImageView phone, ImageView qq, LinearLayout shareContent, ImageView sina,
      Space spaceBottomView, ImageView wx, ImageView wxCircle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hint = hint;
    this.phone = phone;
    this.qq = qq;
    this.shareContent = shareContent;
    this.sina = sina;
    this.spaceBottomView = spaceBottomView;
    this.wx = wx;
    this.wxCircle = wxCircle;
  }

  /**
   * Uses the default component and attaches to root only when attachToRoot is true.
   */
  @NonNull
  public static LayoutShareViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutShareViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutShareViewBinding>inflateInternal(inflater, R.layout.layout_share_view, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static LayoutShareViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutShareViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutShareViewBinding>inflateInternal(inflater, R.layout.layout_share_view, null, false, component);
  }

  public static LayoutShareViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only for a view inflated from layout_share_view.
   */
  @Deprecated
  public static LayoutShareViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutShareViewBinding)bind(component, view, R.layout.layout_share_view);
  }
}
