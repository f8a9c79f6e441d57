/*
 * Declares the typed binding for the activity_user_detail layout: one public final field per view
 * that has an id, one bindable model of type UserDetailActivity, and static factories that inflate
 * or bind that layout. The protected constructor sets the fields once, and a concrete subclass
 * calls it with views it has already looked up. setModel is left abstract, so the subclass decides
 * how a new model leads to a rebind. Every inflate overload and bind ends in ViewDataBinding's
 * inflateInternal or bind, which receives the layout resource and a binding component.
 */
package com.fenvera.dan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.fenvera.dan.R;
import com.fenvera.dan.ui.home.UserDetailActivity;
import com.fenvera.dklib.widget.EmptyView;
import com.fenvera.dklib.widget.ExpandTextView;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Each view field is final and is assigned only in the constructor. A binding therefore keeps the
 * same views for its whole life, and code that needs different views must create a new binding.
 */
public abstract class ActivityUserDetailBinding extends ViewDataBinding {

  @Bindable
  protected UserDetailActivity mModel;

  public final CoordinatorLayout coordinator;
  public final EmptyView emptyView;
  public final ImageView hunterNext;
  public final ImageView imgBack;
  public final ImageView imgBg;
  public final ImageView imgGender;
  public final ImageView imgHead;
  public final ImageView imgHeadTop;
  public final ImageView imgLine;
  public final ImageView imgMask;
  public final ImageView imgNext;
  public final ImageView imgReal;
  public final ImageView imgReal2;
  public final ImageView imgShare;
  public final ImageView imgViewBottom;
  public final MagicIndicator indicator;
  public final ConstraintLayout layoutCard;
  public final ConstraintLayout layoutContent;
  public final LinearLayout lly1;
  public final LinearLayout lly2;
  public final LinearLayout lly3;
  public final LinearLayout lly4;
  public final FrameLayout llyBottomSheet;
  public final LinearLayout llyTop;
  public final LinearLayout llyUserError;
  public final NestedScrollView nestedScrollView;
  public final ProgressBar progressBar;
  public final RecyclerView recyclerViewBadge;
  public final RecyclerView recyclerViewBrand;
  public final RecyclerView recyclerViewHunter;
  public final View spaceBottomView;
  public final Space spaceLine;
  public final Space spaceView;
  public final TextView tvBadgeTitle;
  public final TextView tvBrandTitle;
  public final TextView tvCabinetCount;
  public final TextView tvCity;
  public final TextView tvFansCount;
  public final CheckedTextView tvFocus;
  public final TextView tvFollowCount;
  public final TextView tvHunterTitle;
  public final ExpandTextView tvInfo;
  public final TextView tvMomentCount;
  public final TextView tvName;
  public final TextView tvNameTop;
  public final ExpandTextView tvReal;
  public final TextView tvRealTitle;
  public final View viewMaskTop;
  public final ViewPager viewPagerContent;

  /**
   * The arguments are stored in exactly the declared order. Many parameters share a type, such as
   * the fifteen ImageViews, so passing views in the wrong order still compiles but silently
   * connects fields to the wrong views.
   */
  protected ActivityUserDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout coordinator, EmptyView emptyView, ImageView hunterNext, ImageView imgBack,
      ImageView imgBg, ImageView imgGender, ImageView imgHead, ImageView imgHeadTop,
      ImageView imgLine, ImageView imgMask, ImageView imgNext, ImageView imgReal,
      ImageView imgReal2, ImageView imgShare, ImageView imgViewBottom, MagicIndicator indicator,
      ConstraintLayout layoutCard, ConstraintLayout layoutContent, LinearLayout lly1,
      LinearLayout lly2, LinearLayout lly3, LinearLayout lly4, FrameLayout llyBottomSheet,
      LinearLayout llyTop, LinearLayout llyUserError, NestedScrollView nestedScrollView,
      ProgressBar progressBar, RecyclerView recyclerViewBadge, RecyclerView recyclerViewBrand,
      RecyclerView recyclerViewHunter, View spaceBottomView, Space spaceLine, Space spaceView,
      TextView tvBadgeTitle, TextView tvBrandTitle, TextView tvCabinetCount, TextView tvCity,
      TextView tvFansCount, CheckedTextView tvFocus, TextView tvFollowCount,
      TextView tvHunterTitle, ExpandTextView tvInfo, TextView tvMomentCount, TextView tvName,
      TextView tvNameTop, ExpandTextView tvReal, TextView tvRealTitle, View viewMaskTop,
      ViewPager viewPagerContent) {
    // _localFieldCount sizes ViewDataBinding's table of observed fields;
    // ActivityUserDetailBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinator = coordinator;
    this.emptyView = emptyView;
    this.hunterNext = hunterNext;
    this.imgBack = imgBack;
    this.imgBg = imgBg;
    this.imgGender = imgGender;
    this.imgHead = imgHead;
    this.imgHeadTop = imgHeadTop;
    this.imgLine = imgLine;
    this.imgMask = imgMask;
    this.imgNext = imgNext;
    this.imgReal = imgReal;
    this.imgReal2 = imgReal2;
    this.imgShare = imgShare;
    this.imgViewBottom = imgViewBottom;
    this.indicator = indicator;
    this.layoutCard = layoutCard;
    this.layoutContent = layoutContent;
    this.lly1 = lly1;
    this.lly2 = lly2;
    this.lly3 = lly3;
    this.lly4 = lly4;
    this.llyBottomSheet = llyBottomSheet;
    this.llyTop = llyTop;
    this.llyUserError = llyUserError;
    this.nestedScrollView = nestedScrollView;
    this.progressBar = progressBar;
    this.recyclerViewBadge = recyclerViewBadge;
    this.recyclerViewBrand = recyclerViewBrand;
    this.recyclerViewHunter = recyclerViewHunter;
    this.spaceBottomView = spaceBottomView;
    this.spaceLine = spaceLine;
    this.spaceView = spaceView;
    this.tvBadgeTitle = tvBadgeTitle;
    this.tvBrandTitle = tvBrandTitle;
    this.tvCabinetCount = tvCabinetCount;
    this.tvCity = tvCity;
    this.tvFansCount = tvFansCount;
    this.tvFocus = tvFocus;
    this.tvFollowCount = tvFollowCount;
    this.tvHunterTitle = tvHunterTitle;
    this.tvInfo = tvInfo;
    this.tvMomentCount = tvMomentCount;
    this.tvName = tvName;
    this.tvNameTop = tvNameTop;
    this.tvReal = tvReal;
    this.tvRealTitle = tvRealTitle;
    this.viewMaskTop = viewMaskTop;
    this.viewPagerContent = viewPagerContent;
  }

  /**
   * ActivityUserDetailBindingImpl stores the model, marks it dirty and requests a rebind. A null
   * model is accepted, and with it every click handler there does nothing.
   */
  public abstract void setModel(@Nullable UserDetailActivity model);

  @Nullable
  public UserDetailActivity getModel() {
    // Returns whatever the last setModel call stored, or null before any call.
    return mModel;
  }

  @NonNull
  public static ActivityUserDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. When attachToRoot is true, the inflated layout is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This overload lets the caller choose the component. inflateInternal inflates
    // R.layout.activity_user_detail and returns the binding created for it.
    return ViewDataBinding.<ActivityUserDetailBinding>inflateInternal(inflater, R.layout.activity_user_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent view, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the inflated root is not attached anywhere, and its
    // layout params are not resolved against a parent.
    return ViewDataBinding.<ActivityUserDetailBinding>inflateInternal(inflater, R.layout.activity_user_detail, null, false, component);
  }

  public static ActivityUserDetailBinding bind(@NonNull View view) {
    // Wraps a view that has already been inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds if the view came from activity_user_detail, because the binding is
    // chosen by that layout id.
    return (ActivityUserDetailBinding)bind(component, view, R.layout.activity_user_detail);
  }
}
