/*
 * Holds the seventeen typed views of the location-detail layout and offers static inflate and bind
 * entry points for R.layout.activity_location_detail. The views include a MapView, a
 * MagicIndicator, a ViewPager and a LinearLayout bottom sheet. Each overload without a component
 * argument forwards DataBindingUtil.getDefaultComponent() to a deprecated overload. That overload
 * calls ViewDataBinding.inflateInternal or bind with this layout id and casts the result.
 */
package com.fenvera.dan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.amap.api.maps.MapView;
import com.fenvera.dan.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityLocationDetailBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout conLayout;
    @NonNull
    public final ImageView imgAdd;
    @NonNull
    public final ImageView imgClose;
    @NonNull
    public final ImageView imgHead;
    @NonNull
    public final ImageView imgLike;
    @NonNull
    public final ImageView imgLine;
    @NonNull
    public final ImageView imgLocation;
    @NonNull
    public final ImageView imgLocation2;
    @NonNull
    public final ImageView imgShare;
    @NonNull
    public final MagicIndicator indicator;
    @NonNull
    public final LinearLayout llyBottomSheet;
    /**
     * Only the reference is held here, and this class calls no methods on the map view.
     */
    @NonNull
    public final MapView mapView;
    @NonNull
    public final Space spaceView;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final ViewPager viewPagerContent;
    /**
     * Parameters come in the same alphabetical order as the fields above. Eight of them are
     * ImageViews and three are TextViews, so swapping two of the same type still compiles but
     * wires the wrong view. The caller's order must match exactly.
     */
    protected ActivityLocationDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout conLayout, ImageView imgAdd, ImageView imgClose, ImageView imgHead, ImageView imgLike, ImageView imgLine, ImageView imgLocation, ImageView imgLocation2, ImageView imgShare, MagicIndicator indicator, LinearLayout llyBottomSheet, MapView mapView, Space spaceView, TextView tvAddress, TextView tvName, TextView tvTitle, ViewPager viewPagerContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.conLayout = conLayout;
        this.imgAdd = imgAdd;
        this.imgClose = imgClose;
        this.imgHead = imgHead;
        this.imgLike = imgLike;
        this.imgLine = imgLine;
        this.imgLocation = imgLocation;
        this.imgLocation2 = imgLocation2;
        this.imgShare = imgShare;
        this.indicator = indicator;
        this.llyBottomSheet = llyBottomSheet;
        this.mapView = mapView;
        this.spaceView = spaceView;
        this.tvAddress = tvAddress;
        this.tvName = tvName;
        this.tvTitle = tvTitle;
        this.viewPagerContent = viewPagerContent;
    }
    @NonNull
    public static ActivityLocationDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses whatever DataBindingUtil currently holds as the default component, then forwards to
        // the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLocationDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityLocationDetailBinding)ViewDataBinding.<ActivityLocationDetailBinding>inflateInternal(inflater, R.layout.activity_location_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityLocationDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLocationDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and attaching turned off, the root gets no layout params from a
        // container and is not added to one.
        return (ActivityLocationDetailBinding)ViewDataBinding.<ActivityLocationDetailBinding>inflateInternal(inflater, R.layout.activity_location_detail, null, false, bindingComponent);
    }
    public static ActivityLocationDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityLocationDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id selects which binding ViewDataBinding builds for the view, so the cast
        // holds only when the view came from activity_location_detail.
        return (ActivityLocationDetailBinding)bind(bindingComponent, view, R.layout.activity_location_detail);
    }
}
