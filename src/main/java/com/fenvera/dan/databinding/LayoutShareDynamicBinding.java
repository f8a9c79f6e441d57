/*
 * Exposes each view of the layout_share_dynamic layout that has an id as a typed public field, so
 * calling code can reach those views without looking them up. Callers get an instance only through
 * the static inflate or bind methods. Each overload either supplies the default binding component
 * or passes a given one, and all of them end in a base class helper with this one layout id. The
 * concrete subclass fills the fields through the protected constructor and must pass the views in
 * exactly its parameter order.
 */
package com.fenvera.dan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvera.dan.R;
import com.fenvera.dklib.widget.NiceImageView;
import com.fenvera.dklib.widget.ricktextview.RichTextView;

/**
 * Abstract because view lookup and dirty-flag handling live in the subclass; this type only holds
 * the view references.
 */
public abstract class LayoutShareDynamicBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout cardImg;

  @NonNull
  public final CardView cardViewCode;

  @NonNull
  public final NiceImageView code;

  @NonNull
  public final ConstraintLayout conContent;

  @NonNull
  public final ConstraintLayout conContent2;

  @NonNull
  public final ConstraintLayout conTop;

  @NonNull
  public final TextView font1;

  @NonNull
  public final NiceImageView imgBackground;

  @NonNull
  public final ImageView imgContent;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final ImageView imgListMore;

  @NonNull
  public final ImageView imgLocation;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final ImageView imgReal;

  @NonNull
  public final ConstraintLayout layoutBot;

  @NonNull
  public final CardView layoutContent;

  @NonNull
  public final ConstraintLayout layoutNormal;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final ConstraintLayout llyHead;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ImageView logo2;

  @NonNull
  public final TextView month;

  /**
   * The root of the layout. The subclass takes it from slot 0 of the mapped array, not from an id
   * entry.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvIsDelete;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final RichTextView tvRelayContent1;

  @NonNull
  public final RichTextView tvRelayContent2;

  @NonNull
  public final RichTextView tvRelayContent3;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView year;

  /**
   * Stores each argument in the field of the same name. The parameters follow the alphabetical
   * order of the field names, not the views' places in the layout, so the subclass must cast its
   * mapped views in this order. Swapping two arguments of the same type, such as two ImageViews,
   * would still compile but would wire the wrong view.
   */
  protected LayoutShareDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout cardImg, CardView cardViewCode, NiceImageView code, ConstraintLayout conContent,
      ConstraintLayout conContent2, ConstraintLayout conTop, TextView font1,
      NiceImageView imgBackground, ImageView imgContent, ImageView imgHead, ImageView imgListMore,
      ImageView imgLocation, ImageView imgMore, ImageView imgReal, ConstraintLayout layoutBot,
      CardView layoutContent, ConstraintLayout layoutNormal, View line, LinearLayout llContent,
      ConstraintLayout llyHead, ImageView logo, ImageView logo2, TextView month,
      ScrollView scrollView, TextView tvIsDelete, TextView tvLocation, TextView tvName,
      RichTextView tvRelayContent1, RichTextView tvRelayContent2, RichTextView tvRelayContent3,
      TextView tvTime, TextView tvTips, TextView tvTitle, TextView year) {
    // Hands the component, the root and the number of observed local fields to the base class
    // before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardImg = cardImg;
    this.cardViewCode = cardViewCode;
    this.code = code;
    this.conContent = conContent;
    this.conContent2 = conContent2;
    this.conTop = conTop;
    this.font1 = font1;
    this.imgBackground = imgBackground;
    this.imgContent = imgContent;
    this.imgHead = imgHead;
    this.imgListMore = imgListMore;
    this.imgLocation = imgLocation;
    this.imgMore = imgMore;
    this.imgReal = imgReal;
    this.layoutBot = layoutBot;
    this.layoutContent = layoutContent;
    this.layoutNormal = layoutNormal;
    this.line = line;
    this.llContent = llContent;
    this.llyHead = llyHead;
    this.logo = logo;
    this.logo2 = logo2;
    this.month = month;
    this.scrollView = scrollView;
    this.tvIsDelete = tvIsDelete;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
    this.tvRelayContent1 = tvRelayContent1;
    this.tvRelayContent2 = tvRelayContent2;
    this.tvRelayContent3 = tvRelayContent3;
    this.tvTime = tvTime;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.year = year;
  }

  /**
   * Inflates under an optional parent with the process-wide default binding component; when
   * attachToRoot is true the new views are added to that parent.
   */
  @NonNull
  public static LayoutShareDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the given component unchanged to inflateInternal together with this layout's id; the
   * generic type argument fixes the return type.
   */
  @Deprecated
  @NonNull
  public static LayoutShareDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutShareDynamicBinding>inflateInternal(inflater, R.layout.layout_share_dynamic, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout parameters are not resolved against any
   * container and nothing is attached.
   */
  @NonNull
  public static LayoutShareDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutShareDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutShareDynamicBinding>inflateInternal(inflater, R.layout.layout_share_dynamic, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static LayoutShareDynamicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutShareDynamicBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from layout_share_dynamic.
    return (LayoutShareDynamicBinding)bind(component, view, R.layout.layout_share_dynamic);
  }
}
