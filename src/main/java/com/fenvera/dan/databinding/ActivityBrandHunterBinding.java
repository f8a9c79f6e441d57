/*
 * Declares typed, non-null references to the thirteen views of layout activity_brand_hunter and
 * the static entry points that produce them. The inflate overloads build that layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view that was already inflated.
 * Either way the result is a subclass instance, such as ActivityBrandHunterBindingImpl, whose
 * constructor assigns every field once.
 */
package com.fenvera.dan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvera.dan.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityBrandHunterBinding extends ViewDataBinding {
  /**
   * All fields are public, non-null and final: each is set once in the constructor and points at a
   * view inside the inflated tree.
   */
  @NonNull
  public final ImageView close;

  @NonNull
  public final EditText editContent;

  @NonNull
  public final ImageView headImage;

  @NonNull
  public final ImageView header;

  @NonNull
  public final TextView hint;

  @NonNull
  public final TextView hint2;

  @NonNull
  public final RelativeLayout layoutBottom;

  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final RelativeLayout layoutHeader;

  @NonNull
  public final ImageView photos;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final View viewSpace;

  /**
   * The Impl subclass passes views in exactly this parameter order. Two arguments of the same
   * type, such as hint and hint2, could be swapped without a compile error, and each would then
   * point at the other's view.
   */
  protected ActivityBrandHunterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close, EditText editContent, ImageView headImage, ImageView header, TextView hint,
      TextView hint2, RelativeLayout layoutBottom, RelativeLayout layoutContent,
      RelativeLayout layoutHeader, ImageView photos, RecyclerView recyclerView,
      SmartRefreshLayout smartRefreshLayout, View viewSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.editContent = editContent;
    this.headImage = headImage;
    this.header = header;
    this.hint = hint;
    this.hint2 = hint2;
    this.layoutBottom = layoutBottom;
    this.layoutContent = layoutContent;
    this.layoutHeader = layoutHeader;
    this.photos = photos;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.viewSpace = viewSpace;
  }

  @NonNull
  public static ActivityBrandHunterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBrandHunterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the new root is returned detached, and the caller
    // must add it to a view hierarchy.
    return ViewDataBinding.<ActivityBrandHunterBinding>inflateInternal(inflater, R.layout.activity_brand_hunter, null, false, component);
  }

  @NonNull
  public static ActivityBrandHunterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBrandHunterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is true, the inflated tree is added under root during
    // inflation.
    return ViewDataBinding.<ActivityBrandHunterBinding>inflateInternal(inflater, R.layout.activity_brand_hunter, root, attachToRoot, component);
  }

  public static ActivityBrandHunterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBrandHunterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_brand_hunter; the layout id passed
    // here selects which binding class is created.
    return (ActivityBrandHunterBinding)bind(component, view, R.layout.activity_brand_hunter);
  }
}
