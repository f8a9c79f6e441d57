/*
 * Typed entry points for the fragment_dynamic_like layout. The static inflate and bind methods
 * create or attach a binding through ViewDataBinding, and the constructor stores the three view
 * references that the subclass extracts. Each short overload fills in DataBindingUtil's default
 * component and delegates to its longer, deprecated counterpart, so all paths reach
 * inflateInternal or bind with the same layout id. The exposed fields are final and set once at
 * construction, letting callers reach the empty view, list and refresh container without
 * findViewById.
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

public abstract class FragmentDynamicLikeBinding extends ViewDataBinding {

    @NonNull
    public final EmptyView emptyView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    /**
     * _localFieldCount is the number of observable fields the binding tracks; the subclass passes
     * 0.
     */
    protected FragmentDynamicLikeBinding(Object _bindingComponent, View _root, int _localFieldCount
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
    public static FragmentDynamicLikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static FragmentDynamicLikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentDynamicLikeBinding>inflateInternal(inflater, R.layout.fragment_dynamic_like, root, attachToRoot, bindingComponent);
    }

    @Nullable
    public static FragmentDynamicLikeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static FragmentDynamicLikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the layout gets no parent LayoutParams and is
        // returned detached.
        return ViewDataBinding.<FragmentDynamicLikeBinding>inflateInternal(inflater, R.layout.fragment_dynamic_like, null, false, bindingComponent);
    }

    @Nullable
    public static FragmentDynamicLikeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static FragmentDynamicLikeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Casts the result of binding an already inflated view for this layout id.
        return (FragmentDynamicLikeBinding) bind(bindingComponent, view, R.layout.fragment_dynamic_like);
    }
}
