/*
 * Declares the full-screen comment editor's binding: typed handles for its title bar, scrollable
 * content card, rich text input, image, mention and topic buttons, relay check box and top submit
 * text, plus a bindable CommentFullActivity model. The subclass maps the layout's views into the
 * constructor and implements setModel. The inflate and bind factories all target
 * R.layout.activity_comment_full.
 */
package com.fenvera.dan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvera.dan.R;
import com.fenvera.dan.ui.home.CommentFullActivity;
import com.fenvera.dklib.widget.ricktextview.RichEditText;

public abstract class ActivityCommentFullBinding extends ViewDataBinding {
  /**
   * Every view field is final and set once in the constructor; the subclass passes them in the
   * order of the constructor's parameters.
   */
  @NonNull
  public final CardView cardView;

  /**
   * Check box that the code exposes as cbRelay.
   */
  @NonNull
  public final CheckedTextView cbRelay;

  @NonNull
  public final RichEditText etContent;

  @NonNull
  public final ImageView imgAt;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final ImageView imgPic;

  @NonNull
  public final ImageView imgTopic;

  @NonNull
  public final ConstraintLayout llyBottom;

  /**
   * Layout that holds the full-screen editing content.
   */
  @NonNull
  public final ConstraintLayout llyContentFull;

  /**
   * Title bar container, a FrameLayout rather than the ConstraintLayout used by the bottom bar.
   */
  @NonNull
  public final FrameLayout llyTitle;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvAt;

  @NonNull
  public final TextView tvSubmitTop;

  @NonNull
  public final TextView tvTitle;

  /**
   * May be null until setModel runs, so readers must check before use.
   */
  @Bindable
  protected CommentFullActivity mModel;

  protected ActivityCommentFullBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, CheckedTextView cbRelay, RichEditText etContent, ImageView imgAt,
      ImageView imgBack, ImageView imgHead, ImageView imgPic, ImageView imgTopic,
      ConstraintLayout llyBottom, ConstraintLayout llyContentFull, FrameLayout llyTitle,
      ScrollView scrollView, TextView tvAt, TextView tvSubmitTop, TextView tvTitle) {
    // The local field count comes from the subclass and is the number of observable fields it
    // tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.cbRelay = cbRelay;
    this.etContent = etContent;
    this.imgAt = imgAt;
    this.imgBack = imgBack;
    this.imgHead = imgHead;
    this.imgPic = imgPic;
    this.imgTopic = imgTopic;
    this.llyBottom = llyBottom;
    this.llyContentFull = llyContentFull;
    this.llyTitle = llyTitle;
    this.scrollView = scrollView;
    this.tvAt = tvAt;
    this.tvSubmitTop = tvSubmitTop;
    this.tvTitle = tvTitle;
  }

  /**
   * Implemented by the generated subclass, which stores the model and schedules a rebind.
   */
  public abstract void setModel(@Nullable CommentFullActivity model);

  @Nullable
  public CommentFullActivity getModel() {
    // Returns the last model set, or null if none has been set.
    return mModel;
  }

  @NonNull
  public static ActivityCommentFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; the component overloads are deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommentFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under the given parent, attaching to it only when attachToRoot is true.
    return ViewDataBinding.<ActivityCommentFullBinding>inflateInternal(inflater, R.layout.activity_comment_full, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommentFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommentFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is not attached.
    return ViewDataBinding.<ActivityCommentFullBinding>inflateInternal(inflater, R.layout.activity_comment_full, null, false, component);
  }

  public static ActivityCommentFullBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommentFullBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree; it must have been inflated from activity_comment_full for the
    // cast to succeed.
    return (ActivityCommentFullBinding)bind(component, view, R.layout.activity_comment_full);
  }
}
