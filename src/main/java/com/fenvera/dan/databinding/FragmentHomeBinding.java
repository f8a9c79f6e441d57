/*
 * Exposes the fragment_home layout's indicator, search row, hot label, content pager and spacer as
 * final typed fields, along with static factories to build the binding. Calls without a component
 * fall back to DataBindingUtil.getDefaultComponent() and pass through to the deprecated overloads,
 * which reach ViewDataBinding.inflateInternal or bind with R.layout.fragment_home. The constructor
 * receives its views from the subclass and only stores them; the local field count it hands to the
 * parent constructor decides how many observables are tracked.
 */
package com.fenvera.dan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.fenvera.dan.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentHomeBinding extends ViewDataBinding {

    @NonNull
    public final MagicIndicator indicator;
    @NonNull
    public final LinearLayout llySearch;
    @NonNull
    public final TextView tvHot;
    @NonNull
    public final ViewPager viewPagerContent;
    @NonNull
    public final Space viewSpace;

    /**
     * Arguments are positional: the subclass casts mapBindings slots 4, 2, 3, 5 and 1 into
     * indicator, llySearch, tvHot, viewPagerContent and viewSpace.
     */
    protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
            , MagicIndicator indicator
            , LinearLayout llySearch
            , TextView tvHot
            , ViewPager viewPagerContent
            , Space viewSpace
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.indicator = indicator;
        this.llySearch = llySearch;
        this.tvHot = tvHot;
        this.viewPagerContent = viewPagerContent;
        this.viewSpace = viewSpace;
    }

    @Nullable
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // If attachToRoot is true the layout becomes a child of root; otherwise a non-null root
        // only supplies LayoutParams.
        return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, bindingComponent);
    }

    @Nullable
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Detached inflation: no parent and no parent LayoutParams.
        return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, bindingComponent);
    }

    @Nullable
    public static FragmentHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from fragment_home.
        return (FragmentHomeBinding) bind(bindingComponent, view, R.layout.fragment_home);
    }
}
