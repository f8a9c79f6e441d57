/*
 * Declares the comment screen's binding: typed handles for its input, avatar, expand and submit
 * views plus a bindable model of type CommentActivity. The model is set through the abstract
 * setModel, which the Impl subclass implements so clicks reach it. Every inflate and bind overload
 * resolves to R.layout.activity_comment.
 */
package com.fenvera.dan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvera.dan.R;
import com.fenvera.dan.ui.home.CommentActivity;
import com.fenvera.dklib.widget.ricktextview.RichEditText;

public abstract class ActivityCommentBinding extends ViewDataBinding {
  /**
   * Public final fields are assigned once in the constructor from the views the subclass maps;
   * they are non-null for the binding's lifetime.
   */
  @NonNull
  public final CheckedTextView cbRelay;

  /**
   * Rich text input from the dklib widget package, used for the comment body.
   */
  @NonNull
  public final RichEditText etContent;

  @NonNull
  public final ImageView imgFull;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final LinearLayout llyContent;

  @NonNull
  public final ConstraintLayout llyContentMin;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final RelativeLayout viewRoot;

  /**
   * Read by the click callbacks each time a click happens, so it may be null until setModel is
   * called.
   */
  @Bindable
  protected CommentActivity mModel;

  protected ActivityCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckedTextView cbRelay, RichEditText etContent, ImageView imgFull, ImageView imgHead,
      LinearLayout llyContent, ConstraintLayout llyContentMin, TextView tvSubmit,
      RelativeLayout viewRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbRelay = cbRelay;
    this.etContent = etContent;
    this.imgFull = imgFull;
    this.imgHead = imgHead;
    this.llyContent = llyContent;
    this.llyContentMin = llyContentMin;
    this.tvSubmit = tvSubmit;
    this.viewRoot = viewRoot;
  }

  /**
   * Implemented by the generated subclass, which also marks the binding dirty and notifies
   * observers of property id 1.
   */
  public abstract void setModel(@Nullable CommentActivity model);

  @Nullable
  public CommentActivity getModel() {
    // Returns whatever setModel last stored, null before the first call.
    return mModel;
  }

  @NonNull
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCommentBinding>inflateInternal(inflater, R.layout.activity_comment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent; the caller attaches the root view itself.
    return ViewDataBinding.<ActivityCommentBinding>inflateInternal(inflater, R.layout.activity_comment, null, false, component);
  }

  public static ActivityCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result, so the view must be the root of activity_comment or the cast fails.
    return (ActivityCommentBinding)bind(component, view, R.layout.activity_comment);
  }
}
