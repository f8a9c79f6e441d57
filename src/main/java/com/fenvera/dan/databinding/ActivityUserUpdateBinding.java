/*
 * Holds typed references to the views of the user-update layout and to one UserUpdateActivity
 * model, and offers factories that either inflate R.layout.activity_user_update or attach to a
 * view already inflated from it. Every factory ends in the data binding library's inflateInternal
 * or bind, which builds ActivityUserUpdateBindingImpl. That subclass fills the final view fields
 * through the protected constructor and implements setModel. Click handling in the subclass reads
 * the same mModel field that getModel returns.
 */
package com.fenvera.dan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvera.dan.R;
import com.fenvera.dan.ui.login.UserUpdateActivity;
import com.fenvera.dklib.widget.PullZoomView;

public abstract class ActivityUserUpdateBinding extends ViewDataBinding {
  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView imgGender;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final FrameLayout llyTitle;

  @NonNull
  public final PullZoomView pullZoom;

  @NonNull
  public final Space spaceView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvInfo;

  /**
   * Written only by the subclass's setModel. It may be null, in which case the subclass ignores
   * clicks.
   */
  @Bindable
  protected UserUpdateActivity mModel;

  /**
   * Each argument is stored as given. The subclass passes views taken from its slot array, so the
   * order of its casts must follow this parameter order or a view lands in the wrong field.
   */
  protected ActivityUserUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etName, ImageView imgBack, ImageView imgBg, ImageView imgGender, ImageView imgHead,
      FrameLayout llyTitle, PullZoomView pullZoom, Space spaceView, TextView tvAddress,
      TextView tvBirthday, TextView tvInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etName = etName;
    this.imgBack = imgBack;
    this.imgBg = imgBg;
    this.imgGender = imgGender;
    this.imgHead = imgHead;
    this.llyTitle = llyTitle;
    this.pullZoom = pullZoom;
    this.spaceView = spaceView;
    this.tvAddress = tvAddress;
    this.tvBirthday = tvBirthday;
    this.tvInfo = tvInfo;
  }

  /**
   * The implementation also sets a dirty bit, notifies listeners of the model property and
   * requests a rebind.
   */
  public abstract void setModel(@Nullable UserUpdateActivity model);

  @Nullable
  public UserUpdateActivity getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityUserUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the application-wide default component and leaves the inflation to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityUserUpdateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_update, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is detached and the caller must
    // add it to a hierarchy.
    return (ActivityUserUpdateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_update, null, false, component);
  }

  @NonNull
  public static ActivityUserUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from the user-update layout; the library result is cast to this type.
    return (ActivityUserUpdateBinding)bind(component, view, R.layout.activity_user_update);
  }
}
