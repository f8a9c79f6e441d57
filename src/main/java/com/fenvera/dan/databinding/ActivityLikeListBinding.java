/*
 * Declares the typed view fields of the like-list layout and the static ways to get a binding for
 * it, either by inflating R.layout.activity_like_list or by binding a view that is already
 * inflated. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its deprecated twin. That twin calls the
 * ViewDataBinding helper with this layout id and casts the result to this type.
 */
package com.fenvera.dan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.fenvera.dan.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityLikeListBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flTitle;
    @NonNull
    public final ImageView imgBack;
    @NonNull
    public final MagicIndicator indicator;
    @NonNull
    public final Space line;
    @NonNull
    public final Space spaceView;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final ViewPager viewPagerContent;
    /**
     * Each view is stored once in a final field, so a binding keeps the views it was built with
     * for its whole life. _localFieldCount goes to ViewDataBinding as the number of observed
     * fields.
     */
    protected ActivityLikeListBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flTitle, ImageView imgBack, MagicIndicator indicator, Space line, Space spaceView, TextView tvTitle, ViewPager viewPagerContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flTitle = flTitle;
        this.imgBack = imgBack;
        this.indicator = indicator;
        this.line = line;
        this.spaceView = spaceView;
        this.tvTitle = tvTitle;
        this.viewPagerContent = viewPagerContent;
    }
    @NonNull
    public static ActivityLikeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLikeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root and attachToRoot reach the inflater unchanged. With a parent and attachToRoot
        // false, the parent can supply layout params while the new view stays detached.
        return (ActivityLikeListBinding)ViewDataBinding.<ActivityLikeListBinding>inflateInternal(inflater, R.layout.activity_like_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityLikeListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLikeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a container itself.
        return (ActivityLikeListBinding)ViewDataBinding.<ActivityLikeListBinding>inflateInternal(inflater, R.layout.activity_like_list, null, false, bindingComponent);
    }
    public static ActivityLikeListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityLikeListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells ViewDataBinding which binding to build for the view. The cast
        // therefore holds only when the view was inflated from activity_like_list.
        return (ActivityLikeListBinding)bind(bindingComponent, view, R.layout.activity_like_list);
    }
}
