/*
 * Exposes typed references to four views of fragment_robot_content, plus static factories for the
 * layout. The inflate overloads reach inflateInternal with R.layout.fragment_robot_content, and
 * the bind overloads reach the base bind with that id. The short forms fill in
 * DataBindingUtil.getDefaultComponent(). FragmentRobotContentBindingImpl calls the protected
 * constructor with the views it mapped.
 */
package com.fenvera.dan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.fenvera.dan.R;
import com.google.android.material.appbar.AppBarLayout;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binding for fragment_robot_content: the robot list page: the head row and tabs in the app bar,
 * the pages below. The fields are never reassigned.
 */
public abstract class FragmentRobotContentBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final MagicIndicator indicator;
    @NonNull
    public final RecyclerView recyclerViewHead;
    @NonNull
    public final ViewPager viewPagerContent;

    /**
     * The parameter order is appBar, indicator, recyclerViewHead, viewPagerContent, and a caller
     * passing slots must match it.
     */
    protected FragmentRobotContentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppBarLayout appBar
            , MagicIndicator indicator
            , RecyclerView recyclerViewHead
            , ViewPager viewPagerContent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.indicator = indicator;
        this.recyclerViewHead = recyclerViewHead;
        this.viewPagerContent = viewPagerContent;
    }

    /**
     * With attachToRoot true the new root is added to root; with false, root only supplies layout
     * params.
     */
    @Nullable
    public static FragmentRobotContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static FragmentRobotContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentRobotContentBinding>inflateInternal(inflater, R.layout.fragment_robot_content, root, attachToRoot, bindingComponent);
    }

    /**
     * No parent is given, so the root's layout_ attributes are dropped and the caller attaches the
     * view.
     */
    @Nullable
    public static FragmentRobotContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static FragmentRobotContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Same as the four-argument inflate with a null parent and attachToRoot false.
        return ViewDataBinding.<FragmentRobotContentBinding>inflateInternal(inflater, R.layout.fragment_robot_content, null, false, bindingComponent);
    }

    /**
     * Binds a tree already inflated from fragment_robot_content; the cast assumes the base bind
     * built this layout's binding.
     */
    @Nullable
    public static FragmentRobotContentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static FragmentRobotContentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentRobotContentBinding) bind(bindingComponent, view, R.layout.fragment_robot_content);
    }
}
