/*
 * Declares a typed holder for the activity_user_introduction layout. It has six public final view
 * fields, each set once in the constructor, and static inflate and bind factories that all end in
 * ViewDataBinding calls with this layout id. No bindable variable is declared, so callers work
 * with the views directly.
 */
package com.fenvera.dan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityUserIntroductionBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final FrameLayout llyTitle;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvSubmit;

  /**
   * A subclass passes the views in this parameter order, etContent first through tvSubmit last.
   * _localFieldCount goes to the base class unchanged.
   */
  protected ActivityUserIntroductionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etContent, ImageView imgBack, FrameLayout llyTitle,
      ScrollView scrollView, TextView tvCount, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.imgBack = imgBack;
    this.llyTitle = llyTitle;
    this.scrollView = scrollView;
    this.tvCount = tvCount;
    this.tvSubmit = tvSubmit;
  }

  /**
   * Uses the default binding component. root and attachToRoot behave as in LayoutInflater.inflate:
   * true adds the tree to root, false only borrows its layout params.
   */
  @NonNull
  public static ActivityUserIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The three-argument overload ends here. inflateInternal inflates this layout id under root and
   * returns the binding as this type.
   */
  @NonNull
  @Deprecated
  public static ActivityUserIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserIntroductionBinding>inflateInternal(inflater, com.fenvera.dan.R.layout.activity_user_introduction, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, since the next overload passes a null root and attachToRoot false.
   */
  @NonNull
  public static ActivityUserIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUserIntroductionBinding>inflateInternal(inflater, com.fenvera.dan.R.layout.activity_user_introduction, null, false, component);
  }

  /**
   * Binds to a view hierarchy that already exists instead of inflating. The base result, looked up
   * with this layout id, is cast to this type.
   */
  public static ActivityUserIntroductionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserIntroductionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityUserIntroductionBinding)bind(component, view, com.fenvera.dan.R.layout.activity_user_introduction);
  }
}
