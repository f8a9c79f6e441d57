/*
 * Holds typed references to the eighteen id'd views of the activity_topic_detail layout, plus a
 * bindable model variable typed as TopicDetailActivity. The constructor stores the views that a
 * concrete subclass passes in. setModel is left abstract for that subclass, and getModel reads the
 * protected mModel field it writes. The static inflate and bind overloads substitute
 * DataBindingUtil's default component when none is given, and each returns this type for
 * R.layout.activity_topic_detail.
 */
package com.fenvera.dan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.fenvera.dan.R;
import com.fenvera.dan.ui.home.TopicDetailActivity;
import com.fenvera.dklib.widget.EmptyView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityTopicDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout conLayout;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgDan;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final ImageView imgLine;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final LinearLayout llyBottomSheet;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Space spaceView;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final CheckedTextView tvFocus;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ConstraintLayout viewContent;

  @NonNull
  public final ViewPager viewPagerContent;

  @Bindable
  protected TopicDetailActivity mModel;

  /**
   * Forwards the component, root and local field count to ViewDataBinding, then stores each view
   * once in its final field. The model is not a constructor argument; it starts null and is
   * supplied afterwards through setModel.
   */
  protected ActivityTopicDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout conLayout, CoordinatorLayout coordinator, EmptyView emptyView,
      ImageView imgAdd, ImageView imgBack, ImageView imgDan, ImageView imgHead, ImageView imgLine,
      ImageView imgShare, MagicIndicator indicator, LinearLayout llyBottomSheet,
      RecyclerView recyclerView, Space spaceView, TextView tvCount, CheckedTextView tvFocus,
      TextView tvName, ConstraintLayout viewContent, ViewPager viewPagerContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conLayout = conLayout;
    this.coordinator = coordinator;
    this.emptyView = emptyView;
    this.imgAdd = imgAdd;
    this.imgBack = imgBack;
    this.imgDan = imgDan;
    this.imgHead = imgHead;
    this.imgLine = imgLine;
    this.imgShare = imgShare;
    this.indicator = indicator;
    this.llyBottomSheet = llyBottomSheet;
    this.recyclerView = recyclerView;
    this.spaceView = spaceView;
    this.tvCount = tvCount;
    this.tvFocus = tvFocus;
    this.tvName = tvName;
    this.viewContent = viewContent;
    this.viewPagerContent = viewPagerContent;
  }

  /**
   * Implemented by the concrete subclass, which decides how the value reaches mModel; null is
   * accepted.
   */
  public abstract void setModel(@Nullable TopicDetailActivity model);

  @Nullable
  public TopicDetailActivity getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityTopicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTopicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and attachToRoot false, the root is detached and its layout_ attributes
    // have no parent to build layout params from.
    return ViewDataBinding.<ActivityTopicDetailBinding>inflateInternal(inflater, R.layout.activity_topic_detail, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityTopicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTopicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Every inflate overload ends here or in the parentless variant, both of which pass
    // R.layout.activity_topic_detail.
    return ViewDataBinding.<ActivityTopicDetailBinding>inflateInternal(inflater, R.layout.activity_topic_detail, root, attachToRoot, bindingComponent);
  }

  /**
   * Wraps a view already inflated from activity_topic_detail, using the default component. The
   * model still has to be set afterwards.
   */
  public static ActivityTopicDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTopicDetailBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Casts the binding that ViewDataBinding.bind builds for this layout id to this type.
    return (ActivityTopicDetailBinding)bind(bindingComponent, view, R.layout.activity_topic_detail);
  }
}
