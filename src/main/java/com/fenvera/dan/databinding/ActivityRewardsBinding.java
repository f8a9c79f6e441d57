/*
 * Declares the typed view fields of the activity_rewards layout and the static entry points that
 * create a binding for it. Callers use inflate to build a new view tree from
 * R.layout.activity_rewards, or bind to wrap a view already inflated from that layout. Both hand
 * the work to ViewDataBinding. The concrete subclass fills the sixteen final fields once through
 * the protected constructor, and they stay fixed after that.
 */
package com.fenvera.dan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvera.dan.R;
import com.fenvera.dklib.widget.EmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityRewardsBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView desc;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final ImageView headImage;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgReal;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final RelativeLayout layoutUser;

  @NonNull
  public final TextView name;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView send;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView value;

  /**
   * Arguments arrive in alphabetical order of field name, so a subclass must pass its views in
   * exactly that order. _localFieldCount sizes the observable-field listeners kept by
   * ViewDataBinding, and the subclass in this package passes 0.
   */
  protected ActivityRewardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, TextView count, TextView desc, EmptyView emptyView, ImageView headImage,
      ImageView image, ImageView imgBack, ImageView imgReal, LinearLayout layoutContent,
      RelativeLayout layoutUser, TextView name, RecyclerView recyclerView, TextView send,
      SmartRefreshLayout smartRefreshLayout, TextView title, TextView value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.count = count;
    this.desc = desc;
    this.emptyView = emptyView;
    this.headImage = headImage;
    this.image = image;
    this.imgBack = imgBack;
    this.imgReal = imgReal;
    this.layoutContent = layoutContent;
    this.layoutUser = layoutUser;
    this.name = name;
    this.recyclerView = recyclerView;
    this.send = send;
    this.smartRefreshLayout = smartRefreshLayout;
    this.title = title;
    this.value = value;
  }

  /**
   * Uses DataBindingUtil's default component. With attachToRoot true, the inflated tree is added
   * to root; with false, root only supplies layout parameters.
   */
  @NonNull
  public static ActivityRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the component as a plain Object; inflateInternal inflates activity_rewards with it and
   * returns the binding typed as ActivityRewardsBinding.
   */
  @NonNull
  @Deprecated
  public static ActivityRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRewardsBinding>inflateInternal(inflater, R.layout.activity_rewards, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the new root view gets no layout parameters until it is added to a
   * container.
   */
  @NonNull
  public static ActivityRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false gives a detached view tree owned by the caller.
    return ViewDataBinding.<ActivityRewardsBinding>inflateInternal(inflater, R.layout.activity_rewards, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_rewards, such as an activity's content view, using
   * the default component.
   */
  public static ActivityRewardsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRewardsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having come from activity_rewards, since
    // R.layout.activity_rewards is the layout id passed to ViewDataBinding.bind.
    return (ActivityRewardsBinding)bind(component, view, R.layout.activity_rewards);
  }
}
