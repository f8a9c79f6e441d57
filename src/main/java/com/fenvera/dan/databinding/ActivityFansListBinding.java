/*
 * Exposes the back image and the content LinearLayout of the activity_fans_list layout as non-null
 * fields, and provides static factories to obtain an instance. inflate builds a new tree from that
 * layout id, while bind attaches to a tree already inflated from it. The shorter overloads pass on
 * DataBindingUtil's default component. A subclass fills both fields once through the protected
 * constructor.
 */
package com.fenvera.dan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvera.dan.R;

public abstract class ActivityFansListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout llyContent;

  protected ActivityFansListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBack, LinearLayout llyContent) {
    // The base class receives the root and the observed-field count before the two view fields are
    // set.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.llyContent = llyContent;
  }

  @NonNull
  public static ActivityFansListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFansListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot controls whether the tree is added to root. A null root with false gives a
    // detached tree.
    return (ActivityFansListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_fans_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFansListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFansListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is supplied and nothing is attached, so the caller is responsible for placing the
    // returned root.
    return (ActivityFansListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_fans_list, null, false, component);
  }

  @NonNull
  public static ActivityFansListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFansListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to come from activity_fans_list for this cast to hold.
    return (ActivityFansListBinding)bind(component, view, R.layout.activity_fans_list);
  }
}
