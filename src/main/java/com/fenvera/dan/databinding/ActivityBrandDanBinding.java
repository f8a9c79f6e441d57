/*
 * Holds final typed references to the views of activity_brand_dan. These include the back and
 * share icons, a range of text fields, two EmptyView instances, four RecyclerViews, a
 * NestedScrollView and the bottom-sheet layouts. No data variable is declared, so, unlike the
 * phone binding, there is no model setter or getter. A subclass locates the views and passes them
 * to the constructor, which stores each one. The static inflate and bind overloads that take no
 * component use DataBindingUtil's default one and forward to ViewDataBinding.inflateInternal or
 * bind with R.layout.activity_brand_dan.
 */
package com.fenvera.dan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvera.dan.R;
import com.fenvera.dklib.widget.EmptyView;

public abstract class ActivityBrandDanBinding extends ViewDataBinding {

    @NonNull
    public final TextView actionBind;

    @NonNull
    public final ImageView arrowRight;

    @NonNull
    public final ImageView back;

    @NonNull
    public final TextView botTitle;

    @NonNull
    public final TextView brandDesc;

    @NonNull
    public final TextView brandHint;

    /**
     * brandHint, brandHint2 and brandHint3 are three separate TextViews, so text set on one does
     * not appear on the others.
     */
    @NonNull
    public final TextView brandHint2;

    @NonNull
    public final TextView brandHint3;

    /**
     * Typed as CoordinatorLayout rather than a generic ViewGroup, so CoordinatorLayout methods can
     * be called on it without a cast.
     */
    @NonNull
    public final CoordinatorLayout coordinator;

    /**
     * EmptyView comes from the dklib widget package, and emptyView and emptyView2 are distinct
     * instances that can be shown or hidden independently.
     */
    @NonNull
    public final EmptyView emptyView;

    @NonNull
    public final EmptyView emptyView2;

    @NonNull
    public final ImageView facebook;

    @NonNull
    public final TextView hintTxt;

    @NonNull
    public final ImageView image;

    /**
     * Typed as a plain View, so only View members are available without a cast. The same holds for
     * layoutAction, layoutPublish, recycleLine and spaceView.
     */
    @NonNull
    public final View imgLine;

    @NonNull
    public final ImageView ins;

    @NonNull
    public final View layoutAction;

    @NonNull
    public final LinearLayout layoutBrands;

    @NonNull
    public final RelativeLayout layoutCard;

    @NonNull
    public final RelativeLayout layoutContent;

    @NonNull
    public final LinearLayout layoutDesc;

    @NonNull
    public final LinearLayout layoutDescParent;

    @NonNull
    public final LinearLayout layoutInfo;

    /**
     * A LinearLayout, not to be confused with layoutMembers below, which is a RelativeLayout.
     */
    @NonNull
    public final LinearLayout layoutMember;

    /**
     * A RelativeLayout, distinct from the LinearLayout layoutMember above.
     */
    @NonNull
    public final RelativeLayout layoutMembers;

    @NonNull
    public final View layoutPublish;

    @NonNull
    public final LinearLayout layoutSource;

    @NonNull
    public final LinearLayout layoutSticker;

    @NonNull
    public final RelativeLayout layoutTitle;

    @NonNull
    public final RelativeLayout layoutUrl;

    @NonNull
    public final LinearLayout llyBottom;

    /**
     * Differs from llyBottom in name only by the Sheet suffix. Both are LinearLayouts, so passing
     * one for the other would still compile.
     */
    @NonNull
    public final LinearLayout llyBottomSheet;

    /**
     * One of four RecyclerViews here, along with recyclerView, recyclerView2 and
     * stickerRecycleView. Each needs its own adapter, since nothing in this class sets one.
     */
    @NonNull
    public final RecyclerView memberRecycleView;

    @NonNull
    public final TextView memberTitle;

    @NonNull
    public final TextView more;

    /**
     * Typed as the androidx NestedScrollView, so its scroll methods are reachable directly.
     */
    @NonNull
    public final NestedScrollView nestedScrollView;

    @NonNull
    public final ImageView question;

    @NonNull
    public final View recycleLine;

    @NonNull
    public final TextView recycleTitle;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RecyclerView recyclerView2;

    @NonNull
    public final ImageView share;

    @NonNull
    public final View spaceView;

    @NonNull
    public final RecyclerView stickerRecycleView;

    @NonNull
    public final TextView stickerTitle;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView titleName;

    @NonNull
    public final TextView tvBrandTitle;

    @NonNull
    public final TextView tvInfo;

    @NonNull
    public final ImageView twitter;

    @NonNull
    public final TextView url;

    @NonNull
    public final ImageView weibo;

    /**
     * The subclass hands over each view already cast from its mapped slot. Many parameters share a
     * type, such as the TextViews and ImageViews, so a swapped argument compiles and silently
     * points a field at the wrong view; the argument order and the subclass's order must change
     * together.
     */
    protected ActivityBrandDanBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView actionBind, ImageView arrowRight, ImageView back, TextView botTitle,
        TextView brandDesc, TextView brandHint, TextView brandHint2, TextView brandHint3,
        CoordinatorLayout coordinator, EmptyView emptyView, EmptyView emptyView2, ImageView facebook,
        TextView hintTxt, ImageView image, View imgLine, ImageView ins, View layoutAction,
        LinearLayout layoutBrands, RelativeLayout layoutCard, RelativeLayout layoutContent,
        LinearLayout layoutDesc, LinearLayout layoutDescParent, LinearLayout layoutInfo,
        LinearLayout layoutMember, RelativeLayout layoutMembers, View layoutPublish,
        LinearLayout layoutSource, LinearLayout layoutSticker, RelativeLayout layoutTitle,
        RelativeLayout layoutUrl, LinearLayout llyBottom, LinearLayout llyBottomSheet,
        RecyclerView memberRecycleView, TextView memberTitle, TextView more,
        NestedScrollView nestedScrollView, ImageView question, View recycleLine, TextView recycleTitle,
        RecyclerView recyclerView, RecyclerView recyclerView2, ImageView share, View spaceView,
        RecyclerView stickerRecycleView, TextView stickerTitle, TextView title, TextView titleName,
        TextView tvBrandTitle, TextView tvInfo, ImageView twitter, TextView url, ImageView weibo) {
        // The component, root and local field count go to the parent first, and the view fields
        // are assigned only after it returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBind = actionBind;
        this.arrowRight = arrowRight;
        this.back = back;
        this.botTitle = botTitle;
        this.brandDesc = brandDesc;
        this.brandHint = brandHint;
        this.brandHint2 = brandHint2;
        this.brandHint3 = brandHint3;
        this.coordinator = coordinator;
        this.emptyView = emptyView;
        this.emptyView2 = emptyView2;
        this.facebook = facebook;
        this.hintTxt = hintTxt;
        this.image = image;
        this.imgLine = imgLine;
        this.ins = ins;
        this.layoutAction = layoutAction;
        this.layoutBrands = layoutBrands;
        this.layoutCard = layoutCard;
        this.layoutContent = layoutContent;
        this.layoutDesc = layoutDesc;
        this.layoutDescParent = layoutDescParent;
        this.layoutInfo = layoutInfo;
        this.layoutMember = layoutMember;
        this.layoutMembers = layoutMembers;
        this.layoutPublish = layoutPublish;
        this.layoutSource = layoutSource;
        this.layoutSticker = layoutSticker;
        this.layoutTitle = layoutTitle;
        this.layoutUrl = layoutUrl;
        this.llyBottom = llyBottom;
        this.llyBottomSheet = llyBottomSheet;
        this.memberRecycleView = memberRecycleView;
        this.memberTitle = memberTitle;
        this.more = more;
        this.nestedScrollView = nestedScrollView;
        this.question = question;
        this.recycleLine = recycleLine;
        this.recycleTitle = recycleTitle;
        this.recyclerView = recyclerView;
        this.recyclerView2 = recyclerView2;
        this.share = share;
        this.spaceView = spaceView;
        this.stickerRecycleView = stickerRecycleView;
        this.stickerTitle = stickerTitle;
        this.title = title;
        this.titleName = titleName;
        this.tvBrandTitle = tvBrandTitle;
        this.tvInfo = tvInfo;
        this.twitter = twitter;
        this.url = url;
        // Each assignment copies one constructor argument into its final field, and no field is
        // reassigned later in this class.
        this.weibo = weibo;
    }

    @NonNull
    public static ActivityBrandDanBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component and forwards to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBrandDanBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated layout is added to root. With false, root only
        // supplies its layout parameters.
        return ViewDataBinding.<ActivityBrandDanBinding>inflateInternal(inflater, R.layout.activity_brand_dan, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityBrandDanBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards to the component overload, which inflates with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBrandDanBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable Object component) {
        // A null parent means the view is returned detached and without parent layout parameters,
        // so the caller is left to attach it.
        return ViewDataBinding.<ActivityBrandDanBinding>inflateInternal(inflater, R.layout.activity_brand_dan, null, false, component);
    }

    @NonNull
    public static ActivityBrandDanBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout instead of creating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBrandDanBinding bind(@NonNull View view, @Nullable Object component) {
        // The parent's bind returns the general ViewDataBinding type, so the result is narrowed to
        // this binding.
        return (ActivityBrandDanBinding)bind(component, view, R.layout.activity_brand_dan);
    }
}
