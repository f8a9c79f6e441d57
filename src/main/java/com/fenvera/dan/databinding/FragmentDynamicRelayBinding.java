/*
 * Typed access to the fragment_dynamic_relay layout. Static inflate and bind factories produce a
 * binding through ViewDataBinding, and the constructor records the empty view, RecyclerView and
 * SmartRefreshLayout that the subclass resolves. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated versions that take one, so
 * every factory uses the same layout id. Fields are final, assigned once and marked non-null for
 * callers.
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

public abstract class FragmentDynamicRelayBinding extends ViewDataBinding {

    @NonNull
    public final EmptyView emptyView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    /**
     * The subclass passes 0 for _localFieldCount, so no observable fields are tracked.
     */
    protected FragmentDynamicRelayBinding(Object _bindingComponent, View _root, int _localFieldCount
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
    public static FragmentDynamicRelayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static FragmentDynamicRelayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With a non-null root and attachToRoot true, the inflated layout is added to root; the
        // binding is returned either way.
        return ViewDataBinding.<FragmentDynamicRelayBinding>inflateInternal(inflater, R.layout.fragment_dynamic_relay, root, attachToRoot, bindingComponent);
    }

    @Nullable
    public static FragmentDynamicRelayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static FragmentDynamicRelayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentDynamicRelayBinding>inflateInternal(inflater, R.layout.fragment_dynamic_relay, null, false, bindingComponent);
    }

    @Nullable
    public static FragmentDynamicRelayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static FragmentDynamicRelayBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Looks up the binding for an existing view using this layout id and casts it to this
        // type.
        return (FragmentDynamicRelayBinding) bind(bindingComponent, view, R.layout.fragment_dynamic_relay);
    }
}
