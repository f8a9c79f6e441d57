/*
 * Gives the shield screen layout a typed holder for three views: a back image, a tab indicator and
 * a content pager. The static inflate and bind methods pass activity_shield to ViewDataBinding,
 * which builds the concrete subclass. The subclass fills the fields through the protected
 * constructor. The layout declares no variables, so the binding serves only as typed view access.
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

public abstract class ActivityShieldBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ViewPager viewPagerContent;

  /**
   * Stores the three views in parameter order. The subclass must pass them in this same order.
   */
  protected ActivityShieldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBack, MagicIndicator indicator, ViewPager viewPagerContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.indicator = indicator;
    this.viewPagerContent = viewPagerContent;
  }

  @NonNull
  public static ActivityShieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. Otherwise root only supplies
    // layout parameters.
    return (ActivityShieldBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_shield, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the result is detached, and the root element's layout attributes are not
    // applied until it is added to one.
    return (ActivityShieldBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_shield, null, false, component);
  }

  @NonNull
  public static ActivityShieldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShieldBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_shield rather than inflating again.
    return (ActivityShieldBinding)bind(component, view, R.layout.activity_shield);
  }
}
