/*
 * Gives the second capture screen layout a typed holder: a back image, an edit box, a settings
 * image, a list, an empty-state view, a settings text and two spacers, each exposed as a public
 * field. The inflate overloads and bind hand activity_second_capture to ViewDataBinding, which
 * creates the concrete subclass. That subclass passes the found views into the protected
 * constructor. No bindable variable is declared, so callers only work with the views.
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

public abstract class ActivitySecondCaptureBinding extends ViewDataBinding {
  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgSet;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View spaceBottomView;

  @NonNull
  public final Space spaceView;

  @NonNull
  public final TextView tvSetting;

  /**
   * Stores the eight views in the order given. The subclass must pass them in exactly this
   * parameter order, since several have the same or compatible types and a swap would still
   * compile.
   */
  protected ActivitySecondCaptureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyView emptyView, EditText etContent, ImageView imgBack, ImageView imgSet,
      RecyclerView recyclerView, View spaceBottomView, Space spaceView, TextView tvSetting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.etContent = etContent;
    this.imgBack = imgBack;
    this.imgSet = imgSet;
    this.recyclerView = recyclerView;
    this.spaceBottomView = spaceBottomView;
    this.spaceView = spaceView;
    this.tvSetting = tvSetting;
  }

  @NonNull
  public static ActivitySecondCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySecondCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root. With false, root is used only for layout
    // parameters and the caller adds the view itself.
    return (ActivitySecondCaptureBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_second_capture, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySecondCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySecondCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root element's layout attributes are not resolved against a parent
    // here.
    return (ActivitySecondCaptureBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_second_capture, null, false, component);
  }

  @NonNull
  public static ActivitySecondCaptureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySecondCaptureBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_second_capture instead of creating new views.
    return (ActivitySecondCaptureBinding)bind(component, view, R.layout.activity_second_capture);
  }
}
