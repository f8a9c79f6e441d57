/*
 * Gives typed access to the four ID'd views of the activity_dynamic_comment_detail layout (a close
 * image, a content row, a spacer and a back text) and static factories to create the binding.
 * Every inflate and bind call ends in the data binding library with
 * R.layout.activity_dynamic_comment_detail, and the library builds the concrete subclass that
 * feeds the views to the protected constructor.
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

public abstract class ActivityDynamicCommentDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout llyContent;

  @NonNull
  public final Space spaceView;

  @NonNull
  public final TextView tvBack;

  /**
   * Each view is stored once; the order of parameters, not the layout order, decides which
   * argument becomes which field.
   */
  protected ActivityDynamicCommentDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgClose, LinearLayout llyContent, Space spaceView,
      TextView tvBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.llyContent = llyContent;
    this.spaceView = spaceView;
    this.tvBack = tvBack;
  }

  @NonNull
  public static ActivityDynamicCommentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; inflation happens in the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDynamicCommentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to the inflation: true adds the layout to root, false only
    // borrows root's layout parameters.
    return (ActivityDynamicCommentDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_dynamic_comment_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDynamicCommentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDynamicCommentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityDynamicCommentDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_dynamic_comment_detail, null, false, component);
  }

  @NonNull
  public static ActivityDynamicCommentDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDynamicCommentDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns a binding for a view already inflated from this layout instead of inflating again.
    return (ActivityDynamicCommentDetailBinding)bind(component, view, R.layout.activity_dynamic_comment_detail);
  }
}
