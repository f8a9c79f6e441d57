/*
 * Exposes the single GuideTipsView of the activity_guide_comment layout as a non-null field, and
 * provides static factories that produce an instance. inflate builds a tree from that layout id,
 * while bind wraps a tree already inflated from it. The overloads without a component argument
 * forward DataBindingUtil's default component to the deprecated variants. A subclass passes the
 * view in through the protected constructor.
 */
package com.fenvera.dan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvera.dan.R;
import com.fenvera.dan.ui.guide.GuideTipsView;

public abstract class ActivityGuideCommentBinding extends ViewDataBinding {
  @NonNull
  public final GuideTipsView guideTipsView;

  protected ActivityGuideCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GuideTipsView guideTipsView) {
    // ViewDataBinding is set up with the root and the observed-field count before guideTipsView is
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.guideTipsView = guideTipsView;
  }

  @NonNull
  public static ActivityGuideCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGuideCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the tree is added to root. A null root with false returns it
    // detached.
    return (ActivityGuideCommentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_guide_comment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGuideCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGuideCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the returned tree is not attached.
    return (ActivityGuideCommentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_guide_comment, null, false, component);
  }

  @NonNull
  public static ActivityGuideCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGuideCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_guide_comment.
    return (ActivityGuideCommentBinding)bind(component, view, R.layout.activity_guide_comment);
  }
}
