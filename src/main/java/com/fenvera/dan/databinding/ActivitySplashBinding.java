/*
 * Holds the twelve views of the splash layout as public final fields and offers static factories
 * that either inflate that layout or bind a view already inflated from it. Every factory ends in
 * the library's inflateInternal or bind with R.layout.activity_splash, which builds the concrete
 * subclass and returns it cast to this type. The overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package com.fenvera.dan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvera.dan.R;

public abstract class ActivitySplashBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imgAd;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final ImageView imgSpalsh;

  @NonNull
  public final RelativeLayout layoutBottom;

  @NonNull
  public final Space spaceView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final ConstraintLayout viewContent;

  /**
   * Called by a subclass once it has located the views. _localFieldCount is passed to
   * ViewDataBinding as the number of observed fields; ActivitySplashBindingImpl passes 0.
   */
  protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, TextView desc, ImageView image, ImageView imgAd, ImageView imgHead,
      ImageView imgSpalsh, RelativeLayout layoutBottom, Space spaceView, TextView title,
      TextView tvName, TextView tvSkip, ConstraintLayout viewContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.desc = desc;
    this.image = image;
    this.imgAd = imgAd;
    this.imgHead = imgHead;
    this.imgSpalsh = imgSpalsh;
    this.layoutBottom = layoutBottom;
    this.spaceView = spaceView;
    this.title = title;
    this.tvName = tvName;
    this.tvSkip = tvSkip;
    this.viewContent = viewContent;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, attachToRoot true adds the inflated layout to root, while false uses
    // root only to supply layout parameters and leaves the view unattached.
    return (ActivitySplashBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is unattached and gets no layout parameters
    // from a parent.
    return (ActivitySplashBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_splash, null, false, component);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplashBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for a view that was already inflated from activity_splash, going through
    // the library's lookup for that layout id instead of inflating anew.
    return (ActivitySplashBinding)bind(component, view, R.layout.activity_splash);
  }
}
