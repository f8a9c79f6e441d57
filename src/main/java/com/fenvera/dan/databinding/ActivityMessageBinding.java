/*
 * Exposes the message screen's views as final fields: thirteen views, mostly text and images, plus
 * one bindable MessageActivity model. The views are fixed at construction. The model starts null
 * and changes only through setModel, which a subclass implements; getModel returns it. Each
 * inflate overload without a component passes DataBindingUtil.getDefaultComponent() to its
 * deprecated twin, which inflates R.layout.activity_message through
 * ViewDataBinding.inflateInternal and casts the result. bind wraps a view that is already inflated
 * from that layout.
 */
package com.fenvera.dan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvera.dan.R;
import com.fenvera.dan.ui.mine.MessageActivity;

public abstract class ActivityMessageBinding extends ViewDataBinding {
  @NonNull
  public final TextView hunterCount;

  @NonNull
  public final TextView hunterDate;

  @NonNull
  public final TextView hunterDesc;

  @NonNull
  public final ImageView hunterImage;

  @NonNull
  public final TextView hunterTitle;

  @NonNull
  public final View hunterV;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final RelativeLayout layoutHunter;

  @NonNull
  public final TextView tvAtCount;

  @NonNull
  public final TextView tvInformCount;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvMsgCount;

  @Bindable
  protected MessageActivity mModel;

  /**
   * Views are stored in parameter order. Many parameters share a type, such as the eight
   * TextViews, so a reordered call still compiles but puts views in the wrong fields.
   */
  protected ActivityMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView hunterCount, TextView hunterDate, TextView hunterDesc, ImageView hunterImage,
      TextView hunterTitle, View hunterV, ImageView imgBack, RelativeLayout layoutContent,
      RelativeLayout layoutHunter, TextView tvAtCount, TextView tvInformCount, TextView tvLikeCount,
      TextView tvMsgCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hunterCount = hunterCount;
    this.hunterDate = hunterDate;
    this.hunterDesc = hunterDesc;
    this.hunterImage = hunterImage;
    this.hunterTitle = hunterTitle;
    this.hunterV = hunterV;
    this.imgBack = imgBack;
    this.layoutContent = layoutContent;
    this.layoutHunter = layoutHunter;
    this.tvAtCount = tvAtCount;
    this.tvInformCount = tvInformCount;
    this.tvLikeCount = tvLikeCount;
    this.tvMsgCount = tvMsgCount;
  }

  /**
   * ActivityMessageBindingImpl stores the model, flags it dirty, notifies BR.model and schedules a
   * rebind.
   */
  public abstract void setModel(@Nullable MessageActivity model);

  @Nullable
  public MessageActivity getModel() {
    // Returns the last model passed to setModel, or null if none has been set.
    return mModel;
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the views are added to root; with false, root only supplies layout
   * params.
   */
  @NonNull
  @Deprecated
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityMessageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_message, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the tree is returned detached, and its root element's layout params are
    // not applied.
    return (ActivityMessageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_message, null, false, component);
  }

  @NonNull
  public static ActivityMessageBinding bind(@NonNull View view) {
    // Binds a view already inflated from activity_message instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding the view maps to for this layout id into this type.
    return (ActivityMessageBinding)bind(component, view, R.layout.activity_message);
  }
}
