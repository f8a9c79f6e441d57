/*
 * Gives the search screen layout a typed holder: an edit box, a cancel text, a default container,
 * a result container, a tab indicator and a pager, each reached through a field instead of a
 * lookup by id. The static inflate and bind methods pass the activity_search resource to
 * ViewDataBinding. ViewDataBinding builds the concrete subclass, which fills these fields through
 * the protected constructor. The layout declares no bindable variables, so the binding only
 * exposes views.
 */
package com.fenvera.dan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.fenvera.dan.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final FrameLayout flDefault;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final LinearLayout llyResult;

  @NonNull
  public final Space spaceView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final ViewPager viewPagerContent;

  /**
   * Each view is stored exactly as passed. The subclass casts them out of its bindings array in
   * this parameter order, so reordering the parameters means reordering those casts too.
   */
  protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etContent, FrameLayout flDefault, MagicIndicator indicator, LinearLayout llyResult, Space spaceView, TextView tvCancel, ViewPager viewPagerContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.flDefault = flDefault;
    this.indicator = indicator;
    this.llyResult = llyResult;
    this.spaceView = spaceView;
    this.tvCancel = tvCancel;
    this.viewPagerContent = viewPagerContent;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default component. That component is null unless one has been
    // set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout parameters. The cast relies on activity_search being mapped to this binding type.
    return (ActivitySearchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root element's layout attributes have no parent to be resolved
    // against until the view is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false, so the returned
    // root view is detached.
    return (ActivitySearchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_search, null, false, component);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated from activity_search instead of inflating a new one.
    // A view from another layout would not map to this type.
    return (ActivitySearchBinding)bind(component, view, R.layout.activity_search);
  }
}
