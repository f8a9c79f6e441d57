/*
 * Gives typed, final access to the six id-bearing views of the topic share layout, including two
 * separate TopicShareView instances, actualView and previewView. Its static factories inflate or
 * bind R.layout.activity_topic_share. Overloads without a component fall back to DataBindingUtil's
 * default one, and the component-taking versions hand off to ViewDataBinding.inflateInternal or
 * bind.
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
import com.fenvera.dan.ui.share.widget.ShareView;
import com.fenvera.dan.ui.share.widget.TopicShareView;

public abstract class ActivityTopicShareBinding extends ViewDataBinding {
  @NonNull
  public final TopicShareView actualView;

  @NonNull
  public final ImageView backHint;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final TopicShareView previewView;

  @NonNull
  public final ShareView shareView;

  @NonNull
  public final Space viewSpace;

  /**
   * actualView and previewView have the same type, so swapping those two arguments still compiles.
   * Subclasses must pass the views in this parameter order.
   */
  protected ActivityTopicShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TopicShareView actualView, ImageView backHint, RelativeLayout layoutTitle,
      TopicShareView previewView, ShareView shareView, Space viewSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actualView = actualView;
    this.backHint = backHint;
    this.layoutTitle = layoutTitle;
    this.previewView = previewView;
    this.shareView = shareView;
    this.viewSpace = viewSpace;
  }

  @NonNull
  public static ActivityTopicShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; otherwise, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityTopicShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes the returned binding class, so this works only for activity_topic_share.
    return ViewDataBinding.<ActivityTopicShareBinding>inflateInternal(inflater, R.layout.activity_topic_share, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTopicShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, since the delegate passes null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityTopicShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTopicShareBinding>inflateInternal(inflater, R.layout.activity_topic_share, null, false, component);
  }

  /**
   * Binds to a view that is already inflated. It must be the root of activity_topic_share.
   */
  public static ActivityTopicShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityTopicShareBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, and the cast narrows the result to this type.
    return (ActivityTopicShareBinding)bind(component, view, R.layout.activity_topic_share);
  }
}
