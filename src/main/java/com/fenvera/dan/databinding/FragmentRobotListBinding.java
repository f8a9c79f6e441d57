/*
 * Holds typed references to the seven views of fragment_robot_list, plus static factories that
 * inflate or bind that layout. Each inflate path ends in inflateInternal with
 * R.layout.fragment_robot_list, and each bind path ends in the base bind with the same id. Forms
 * without a component supply DataBindingUtil.getDefaultComponent(). FragmentRobotListBindingImpl
 * hands over the views through the protected constructor.
 */
package com.fenvera.dan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvera.dan.R;
import com.fenvera.dklib.widget.EmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for fragment_robot_list: one robot list: the refreshable list, the first-use guide and
 * the empty view. The fields are never reassigned.
 */
public abstract class FragmentRobotListBinding extends ViewDataBinding {

    @NonNull
    public final EmptyView emptyView;
    @NonNull
    public final FrameLayout flFirst;
    @NonNull
    public final NestedScrollView nestedScrollView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;
    /**
     * Typed as a plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View spaceBottomView;
    @NonNull
    public final TextView tvDesc;

    /**
     * FragmentRobotListBindingImpl passes 0 local fields, so the base class watches nothing.
     */
    protected FragmentRobotListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , EmptyView emptyView
            , FrameLayout flFirst
            , NestedScrollView nestedScrollView
            , RecyclerView recyclerView
            , SmartRefreshLayout smartRefreshLayout
            , View spaceBottomView
            , TextView tvDesc
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.flFirst = flFirst;
        this.nestedScrollView = nestedScrollView;
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
        this.spaceBottomView = spaceBottomView;
        this.tvDesc = tvDesc;
    }

    /**
     * With attachToRoot true the inflated root is added to root; with false, root is used only for
     * layout params.
     */
    @Nullable
    public static FragmentRobotListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static FragmentRobotListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The type argument sets what the result of inflateInternal is cast to.
        return ViewDataBinding.<FragmentRobotListBinding>inflateInternal(inflater, R.layout.fragment_robot_list, root, attachToRoot, bindingComponent);
    }

    /**
     * No parent is given, so the root's layout_ attributes are dropped until the caller places the
     * view.
     */
    @Nullable
    public static FragmentRobotListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static FragmentRobotListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Equal to the four-argument inflate with a null parent and attachToRoot false.
        return ViewDataBinding.<FragmentRobotListBinding>inflateInternal(inflater, R.layout.fragment_robot_list, null, false, bindingComponent);
    }

    /**
     * Binds a tree already inflated from fragment_robot_list; the cast relies on the base bind
     * building this layout's binding.
     */
    @Nullable
    public static FragmentRobotListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static FragmentRobotListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentRobotListBinding) bind(bindingComponent, view, R.layout.fragment_robot_list);
    }
}
