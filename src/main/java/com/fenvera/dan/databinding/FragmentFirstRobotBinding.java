/*
 * Declares typed references for the fragment_first_robot layout and the static factories that
 * create them. The inflate overloads without a component argument use
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated versions, which call
 * ViewDataBinding.inflateInternal with this layout id. The bind overloads attach to a view
 * inflated from the same layout. The constructor takes the eight views in alphabetical field
 * order, which differs from their slot order in the subclass, so argument positions must stay
 * aligned with the casts there.
 */
package com.fenvera.dan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvera.dan.R;
import com.fenvera.dklib.widget.NoScrollViewPager;

public abstract class FragmentFirstRobotBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout conHead;
    @NonNull
    public final ImageView imgFirst;
    @NonNull
    public final Space spaceFirst;
    @NonNull
    public final TextView tvHello;
    @NonNull
    public final TextView tvIndex;
    @NonNull
    public final TextView tvTips;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final NoScrollViewPager viewPager;

    /**
     * Four parameters are TextView, so swapping two of them still compiles and silently exchanges
     * the fields; only position ties each view to its field.
     */
    protected FragmentFirstRobotBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout conHead
            , ImageView imgFirst
            , Space spaceFirst
            , TextView tvHello
            , TextView tvIndex
            , TextView tvTips
            , TextView tvTitle
            , NoScrollViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.conHead = conHead;
        this.imgFirst = imgFirst;
        this.spaceFirst = spaceFirst;
        this.tvHello = tvHello;
        this.tvIndex = tvIndex;
        this.tvTips = tvTips;
        this.tvTitle = tvTitle;
        this.viewPager = viewPager;
    }

    @Nullable
    public static FragmentFirstRobotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static FragmentFirstRobotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Passes root and attachToRoot on unchanged, so the inflater decides LayoutParams and
        // attachment.
        return ViewDataBinding.<FragmentFirstRobotBinding>inflateInternal(inflater, R.layout.fragment_first_robot, root, attachToRoot, bindingComponent);
    }

    @Nullable
    public static FragmentFirstRobotBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static FragmentFirstRobotBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The layout is inflated without a parent and left detached, leaving the caller to add it.
        return ViewDataBinding.<FragmentFirstRobotBinding>inflateInternal(inflater, R.layout.fragment_first_robot, null, false, bindingComponent);
    }

    @Nullable
    public static FragmentFirstRobotBinding bind(@NonNull View view) {
        // Uses the default component, then casts the binding found for this layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static FragmentFirstRobotBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentFirstRobotBinding) bind(bindingComponent, view, R.layout.fragment_first_robot);
    }
}
