/*
 * Gives typed access to each view with an id in the layout_share_topic layout, including a
 * RecyclerView, through public final fields. Instances come only from the static inflate or bind
 * overloads, which resolve the binding component and hand this layout's id to the base class. The
 * subclass supplies the views through the protected constructor in its fixed parameter order.
 */
package com.fenvera.dan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvera.dan.R;
import com.fenvera.dklib.widget.NiceImageView;

/**
 * Holds view references only; lookup and rebind state live in the subclass.
 */
public abstract class LayoutShareTopicBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardViewCode;

  @NonNull
  public final NiceImageView code;

  @NonNull
  public final RelativeLayout conLayout;

  @NonNull
  public final TextView conText;

  @NonNull
  public final FrameLayout flEmptyView;

  @NonNull
  public final TextView font1;

  @NonNull
  public final NiceImageView imgBackground;

  @NonNull
  public final ImageView imgLocation2;

  @NonNull
  public final ConstraintLayout layoutBot;

  @NonNull
  public final FrameLayout layoutContent;

  @NonNull
  public final ConstraintLayout layoutNormal;

  @NonNull
  public final View line;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ImageView logo2;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Root of the layout, filled from slot 0 rather than from an id entry.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView tvTopicImg;

  @NonNull
  public final TextView tvTypeName;

  /**
   * Parameters follow the alphabetical order of the field names, and callers must pass views in
   * exactly this order. Several share a type such as ImageView or TextView, so a swap would still
   * compile.
   */
  protected LayoutShareTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardViewCode, NiceImageView code, RelativeLayout conLayout, TextView conText,
      FrameLayout flEmptyView, TextView font1, NiceImageView imgBackground, ImageView imgLocation2,
      ConstraintLayout layoutBot, FrameLayout layoutContent, ConstraintLayout layoutNormal,
      View line, ImageView logo, ImageView logo2, RecyclerView recyclerView, ScrollView scrollView,
      TextView tvTips, TextView tvTitle, ImageView tvTopicImg, TextView tvTypeName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewCode = cardViewCode;
    this.code = code;
    this.conLayout = conLayout;
    this.conText = conText;
    this.flEmptyView = flEmptyView;
    this.font1 = font1;
    this.imgBackground = imgBackground;
    this.imgLocation2 = imgLocation2;
    this.layoutBot = layoutBot;
    this.layoutContent = layoutContent;
    this.layoutNormal = layoutNormal;
    this.line = line;
    this.logo = logo;
    this.logo2 = logo2;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.tvTopicImg = tvTopicImg;
    this.tvTypeName = tvTypeName;
  }

  /**
   * Uses the default component; when attachToRoot is true the inflated root is added to root.
   */
  @NonNull
  public static LayoutShareTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component and passes it, with this layout's id, to inflateInternal.
   */
  @Deprecated
  @NonNull
  public static LayoutShareTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutShareTopicBinding>inflateInternal(inflater, R.layout.layout_share_topic, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent to take layout parameters from.
   */
  @NonNull
  public static LayoutShareTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutShareTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutShareTopicBinding>inflateInternal(inflater, R.layout.layout_share_topic, null, false, component);
  }

  public static LayoutShareTopicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from layout_share_topic; the cast depends on that.
   */
  @Deprecated
  public static LayoutShareTopicBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutShareTopicBinding)bind(component, view, R.layout.layout_share_topic);
  }
}
