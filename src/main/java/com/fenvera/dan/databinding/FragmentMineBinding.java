/*
 * Declares the view references for the fragment_mine layout, a MineFragment model, and the static
 * entry points that produce an instance. Every inflate and bind overload ends in a ViewDataBinding
 * call keyed by R.layout.fragment_mine, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The constructor receives views that a subclass such as
 * FragmentMineBindingImpl has already picked from its bindings array, and stores them in final
 * fields. setModel is left for that subclass to implement, and FragmentMineBindingImpl routes
 * clicks on sixteen of these views to the model's onClick.
 */
package com.fenvera.dan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvera.dan.R;
import com.fenvera.dan.ui.mine.MineFragment;
import com.fenvera.dklib.widget.PullZoomView;
import com.fenvera.dklib.widget.banner.Banner;

/**
 * The class is abstract because setModel has no body here, so any instance a factory returns is a
 * subclass. All view fields are fixed once construction ends.
 */
@SuppressWarnings("deprecation")
public abstract class FragmentMineBinding extends ViewDataBinding {

    /**
     * Taken from slot 59 of the bindings array in FragmentMineBindingImpl. Views with no click
     * listener, like this one, are found through the id map sViewsWithIds in that class.
     */
    @NonNull
    public final Banner banner;
    @NonNull
    public final ImageView card;
    @NonNull
    public final ConstraintLayout conLayoutHead;
    @NonNull
    public final ImageView imgBg;
    @NonNull
    public final ImageView imgGender;
    @NonNull
    public final ImageView imgHead;
    @NonNull
    public final ImageView imgHeadToy;
    /**
     * Taken from slot 1 in FragmentMineBindingImpl. It is one of the sixteen views given a click
     * listener there, and a click on it calls the model's onClick(0).
     */
    @NonNull
    public final ImageView imgMask;
    @NonNull
    public final ImageView imgReal;
    @NonNull
    public final RelativeLayout layoutCard1;
    @NonNull
    public final RelativeLayout layoutCard2;
    @NonNull
    public final RelativeLayout layoutCard3;
    @NonNull
    public final LinearLayout layoutToyContent;
    @NonNull
    public final RelativeLayout layoutToys;
    @NonNull
    public final LinearLayout lly1;
    @NonNull
    public final LinearLayout lly2;
    @NonNull
    public final LinearLayout lly3;
    @NonNull
    public final LinearLayout llyAdoption;
    @NonNull
    public final LinearLayout llyCalendar;
    @NonNull
    public final LinearLayout llyDraft;
    @NonNull
    public final ConstraintLayout llyNoToy;
    @NonNull
    public final LinearLayout llySet;
    @NonNull
    public final LinearLayout llySticker;
    @NonNull
    public final LinearLayout llyToys;
    @NonNull
    public final LinearLayout llyWallet;
    /**
     * Taken from slot 0 of the bindings array in FragmentMineBindingImpl.
     */
    @NonNull
    public final PullZoomView pullZoom;
    @NonNull
    public final RecyclerView recyclerViewCalendar;
    @NonNull
    public final RecyclerView recyclerViewSticker;
    @NonNull
    public final Space spaceLike;
    @NonNull
    public final Space spaceMsg;
    @NonNull
    public final Space spaceTip;
    @NonNull
    public final TextView title1;
    @NonNull
    public final TextView title2;
    @NonNull
    public final TextView title3;
    @NonNull
    public final ImageView toy1;
    @NonNull
    public final ImageView toy2;
    @NonNull
    public final ImageView toy3;
    @NonNull
    public final TextView tvAddToy;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvAdoptCount;
    @NonNull
    public final TextView tvCabinetCount;
    @NonNull
    public final TextView tvCalendarCount;
    @NonNull
    public final TextView tvDraftCount;
    @NonNull
    public final TextView tvDynamicCount;
    @NonNull
    public final TextView tvDynamicTip;
    @NonNull
    public final TextView tvEdit;
    @NonNull
    public final TextView tvFansCount;
    @NonNull
    public final TextView tvFansTip;
    @NonNull
    public final TextView tvFollowCount;
    @NonNull
    public final TextView tvFollowTip;
    @NonNull
    public final TextView tvLike;
    @NonNull
    public final TextView tvLikeTip;
    @NonNull
    public final TextView tvMsg;
    @NonNull
    public final TextView tvMsgTip;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvNameToy;
    @NonNull
    public final TextView tvSpecial;
    @NonNull
    public final TextView tvSpecialTip;
    @NonNull
    public final TextView tvStickerCount;
    @NonNull
    public final TextView tvToyDesc;
    /**
     * FragmentMineBindingImpl reads this field when a click happens; no view copies it. It stays
     * null until setModel is called, and while it is null every click handler in that class does
     * nothing.
     */
    @Bindable
    protected MineFragment mModel;

    /**
     * Stores each view in its field in parameter order. FragmentMineBindingImpl passes sixty
     * views, one for each slot of its sixty-slot bindings array. Many parameters share a type,
     * such as the TextViews, so swapping two arguments would still compile but would put the wrong
     * view in a field.
     */
    protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Banner banner
        , ImageView card
        , ConstraintLayout conLayoutHead
        , ImageView imgBg
        , ImageView imgGender
        , ImageView imgHead
        , ImageView imgHeadToy
        , ImageView imgMask
        , ImageView imgReal
        , RelativeLayout layoutCard1
        , RelativeLayout layoutCard2
        , RelativeLayout layoutCard3
        , LinearLayout layoutToyContent
        , RelativeLayout layoutToys
        , LinearLayout lly1
        , LinearLayout lly2
        , LinearLayout lly3
        , LinearLayout llyAdoption
        , LinearLayout llyCalendar
        , LinearLayout llyDraft
        , ConstraintLayout llyNoToy
        , LinearLayout llySet
        , LinearLayout llySticker
        , LinearLayout llyToys
        , LinearLayout llyWallet
        , PullZoomView pullZoom
        , RecyclerView recyclerViewCalendar
        , RecyclerView recyclerViewSticker
        , Space spaceLike
        , Space spaceMsg
        , Space spaceTip
        , TextView title1
        , TextView title2
        , TextView title3
        , ImageView toy1
        , ImageView toy2
        , ImageView toy3
        , TextView tvAddToy
        , TextView tvAddress
        , TextView tvAdoptCount
        , TextView tvCabinetCount
        , TextView tvCalendarCount
        , TextView tvDraftCount
        , TextView tvDynamicCount
        , TextView tvDynamicTip
        , TextView tvEdit
        , TextView tvFansCount
        , TextView tvFansTip
        , TextView tvFollowCount
        , TextView tvFollowTip
        , TextView tvLike
        , TextView tvLikeTip
        , TextView tvMsg
        , TextView tvMsgTip
        , TextView tvName
        , TextView tvNameToy
        , TextView tvSpecial
        , TextView tvSpecialTip
        , TextView tvStickerCount
        , TextView tvToyDesc
    ) {
        // FragmentMineBindingImpl passes 0 for _localFieldCount, so the base tracks no observable
        // fields; this agrees with its onFieldChange always returning false.
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.card = card;
        this.conLayoutHead = conLayoutHead;
        this.imgBg = imgBg;
        this.imgGender = imgGender;
        this.imgHead = imgHead;
        this.imgHeadToy = imgHeadToy;
        this.imgMask = imgMask;
        this.imgReal = imgReal;
        this.layoutCard1 = layoutCard1;
        this.layoutCard2 = layoutCard2;
        this.layoutCard3 = layoutCard3;
        this.layoutToyContent = layoutToyContent;
        this.layoutToys = layoutToys;
        this.lly1 = lly1;
        this.lly2 = lly2;
        this.lly3 = lly3;
        this.llyAdoption = llyAdoption;
        this.llyCalendar = llyCalendar;
        this.llyDraft = llyDraft;
        this.llyNoToy = llyNoToy;
        this.llySet = llySet;
        this.llySticker = llySticker;
        this.llyToys = llyToys;
        this.llyWallet = llyWallet;
        this.pullZoom = pullZoom;
        this.recyclerViewCalendar = recyclerViewCalendar;
        this.recyclerViewSticker = recyclerViewSticker;
        this.spaceLike = spaceLike;
        this.spaceMsg = spaceMsg;
        this.spaceTip = spaceTip;
        this.title1 = title1;
        this.title2 = title2;
        this.title3 = title3;
        this.toy1 = toy1;
        this.toy2 = toy2;
        this.toy3 = toy3;
        this.tvAddToy = tvAddToy;
        this.tvAddress = tvAddress;
        this.tvAdoptCount = tvAdoptCount;
        this.tvCabinetCount = tvCabinetCount;
        this.tvCalendarCount = tvCalendarCount;
        this.tvDraftCount = tvDraftCount;
        this.tvDynamicCount = tvDynamicCount;
        this.tvDynamicTip = tvDynamicTip;
        this.tvEdit = tvEdit;
        this.tvFansCount = tvFansCount;
        this.tvFansTip = tvFansTip;
        this.tvFollowCount = tvFollowCount;
        this.tvFollowTip = tvFollowTip;
        this.tvLike = tvLike;
        this.tvLikeTip = tvLikeTip;
        this.tvMsg = tvMsg;
        this.tvMsgTip = tvMsgTip;
        this.tvName = tvName;
        this.tvNameToy = tvNameToy;
        this.tvSpecial = tvSpecial;
        this.tvSpecialTip = tvSpecialTip;
        this.tvStickerCount = tvStickerCount;
        this.tvToyDesc = tvToyDesc;
    }

    /**
     * FragmentMineBindingImpl implements this: it stores the model, sets dirty bit 0x1, notifies
     * property id 1 and requests a rebind. Null is accepted and clears the model.
     */
    public abstract void setModel(@Nullable MineFragment model);
    @Nullable
    public MineFragment getModel() {
        return mModel;
    }

    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
    }
    @NonNull
    public static FragmentMineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
    }
}
