/*
 * Gives typed, final access to the ten id-bearing views of the topic list layout, set once by the
 * constructor. Its static factories either inflate or bind R.layout.activity_topic_list. Overloads
 * without a component pass DataBindingUtil's default component on, and the component-taking
 * versions go to ViewDataBinding.inflateInternal or bind. Those calls choose the concrete binding
 * class from the layout id.
 */
package com.fenvera.dan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvera.dan.R;
import com.fenvera.dklib.widget.EmptyView;
import com.fenvera.dklib.widget.LettersView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityTopicListBinding extends ViewDataBinding {
  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView imgLeft;

  @NonNull
  public final ImageView imgQuestion;

  @NonNull
  public final LettersView lettersView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvZmTip;

  /**
   * Subclasses must pass the views in exactly this order. Both _bindingComponent and
   * _localFieldCount go straight to ViewDataBinding, and the views are stored as given.
   */
  protected ActivityTopicListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyView emptyView, EditText etContent, ImageView imgLeft, ImageView imgQuestion,
      LettersView lettersView, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout,
      Space space, TextView tvCancel, TextView tvZmTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.etContent = etContent;
    this.imgLeft = imgLeft;
    this.imgQuestion = imgQuestion;
    this.lettersView = lettersView;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.space = space;
    this.tvCancel = tvCancel;
    this.tvZmTip = tvZmTip;
  }

  @NonNull
  public static ActivityTopicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters, and it may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityTopicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which binding class comes back, so this factory only suits
    // activity_topic_list.
    return ViewDataBinding.<ActivityTopicListBinding>inflateInternal(inflater, R.layout.activity_topic_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTopicListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, because the delegate passes null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityTopicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTopicListBinding>inflateInternal(inflater, R.layout.activity_topic_list, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one. The view should be the
   * root of activity_topic_list.
   */
  public static ActivityTopicListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityTopicListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here selects the binding class, and the cast narrows the result to this
    // type.
    return (ActivityTopicListBinding)bind(component, view, R.layout.activity_topic_list);
  }
}
