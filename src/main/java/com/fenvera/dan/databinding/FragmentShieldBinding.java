/*
 * Gives typed access to the three views of the fragment_shield layout, and supplies static
 * factories that inflate the layout or bind to a view already inflated from it. The inflate
 * overloads resolve to ViewDataBinding.inflateInternal with R.layout.fragment_shield, and the bind
 * overloads resolve to the base bind method. The short overloads fill in DataBindingUtil's default
 * component.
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

/**
 * Binding for fragment_shield: the list of shielded moments. The fields are never reassigned.
 */
public abstract class FragmentShieldBinding extends ViewDataBinding {

    /**
     * Slot 1 of the view array built by FragmentShieldBindingImpl; recyclerView is slot 2 and
     * smartRefreshLayout is slot 3.
     */
    @NonNull
    public final EmptyView emptyView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    /**
     * Receives views already found by the subclass; the local field count is forwarded unchanged
     * to ViewDataBinding.
     */
    protected FragmentShieldBinding(Object _bindingComponent, View _root, int _localFieldCount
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
    public static FragmentShieldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the result is added to root; when false, root only contributes
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static FragmentShieldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The type argument only shapes the static return type; the actual object comes from the
        // data binding mapper for this layout id.
        return ViewDataBinding.<FragmentShieldBinding>inflateInternal(inflater, R.layout.fragment_shield, root, attachToRoot, bindingComponent);
    }

    @Nullable
    public static FragmentShieldBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the view is returned detached and without parent layout parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static FragmentShieldBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentShieldBinding>inflateInternal(inflater, R.layout.fragment_shield, null, false, bindingComponent);
    }

    @Nullable
    public static FragmentShieldBinding bind(@NonNull View view) {
        // Same default component as the inflate overloads, so both paths build bindings the same
        // way.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static FragmentShieldBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The base bind returns a ViewDataBinding, so the cast gives callers this layout's field
        // accessors.
        return (FragmentShieldBinding) bind(bindingComponent, view, R.layout.fragment_shield);
    }
}
