/*
 * Gives non-null handles to the back image, the MagicIndicator and the ViewPager of the
 * activity_follow_list layout, together with static factories. inflate creates a tree from that
 * layout id, and bind wraps one that was already created from it. The overloads without a
 * component argument forward to the deprecated ones, passing DataBindingUtil's default component.
 * A subclass provides the three views through the protected constructor, and the final fields then
 * stay fixed.
 */
package com.fenvera.dan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.fenvera.dan.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityFollowListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ViewPager viewPagerContent;

  protected ActivityFollowListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBack, MagicIndicator indicator, ViewPager viewPagerContent) {
    // ViewDataBinding is set up with the root and the observed-field count before any view field
    // is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.indicator = indicator;
    this.viewPagerContent = viewPagerContent;
  }

  @NonNull
  public static ActivityFollowListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFollowListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree joins root. Otherwise root, if not null, only shapes the top
    // view's layout params.
    return (ActivityFollowListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_follow_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFollowListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFollowListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a tree that has not been added to any view.
    return (ActivityFollowListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_follow_list, null, false, component);
  }

  @NonNull
  public static ActivityFollowListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFollowListBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from activity_follow_list, since the cast depends on that
    // layout id.
    return (ActivityFollowListBinding)bind(component, view, R.layout.activity_follow_list);
  }
}
