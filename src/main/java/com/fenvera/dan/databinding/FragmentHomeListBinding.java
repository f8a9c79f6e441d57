/*
 * Provides the binding type for the fragment_home_list layout: three final fields for the empty
 * view, RecyclerView and SmartRefreshLayout, plus static inflate and bind factories. Overloads
 * without a component substitute DataBindingUtil.getDefaultComponent() and forward to deprecated
 * ones that call ViewDataBinding with R.layout.fragment_home_list. Its field set matches the like
 * and relay bindings, but each class stays tied to its own layout id, so the factories are not
 * interchangeable.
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

import com.fenvera.dan.R;
import com.fenvera.dklib.widget.EmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentHomeListBinding extends ViewDataBinding {

    @NonNull
    public final EmptyView emptyView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    /**
     * Only stores the references passed in; the concrete subclass decides which inflated view
     * fills each one.
     */
    protected FragmentHomeListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , EmptyView emptyView
            , RecyclerView recyclerView
            , SmartRefreshLayout smartRefreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
    }

    @Nullable
    public static FragmentHomeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static FragmentHomeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Root and attachToRoot go straight to the inflater, and the binding returned belongs to
        // the layout's top view.
        return ViewDataBinding.<FragmentHomeListBinding>inflateInternal(inflater, R.layout.fragment_home_list, root, attachToRoot, bindingComponent);
    }

    @Nullable
    public static FragmentHomeListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static FragmentHomeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentHomeListBinding>inflateInternal(inflater, R.layout.fragment_home_list, null, false, bindingComponent);
    }

    @Nullable
    public static FragmentHomeListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static FragmentHomeListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Fetches or creates the binding for a view already inflated from this layout and casts
        // it.
        return (FragmentHomeListBinding) bind(bindingComponent, view, R.layout.fragment_home_list);
    }
}
