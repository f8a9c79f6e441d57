/*
 * Provides the binding type for item_shunt_space, a layout with no id-bearing child views, so the
 * class has no view fields and only factory methods. The inflate and bind overloads resolve to
 * ViewDataBinding.inflateInternal or the base bind with R.layout.item_shunt_space. They use
 * DataBindingUtil.getDefaultComponent() when no component is supplied.
 */
package com.fenvera.dan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenvera.dan.R;

/**
 * Binding base class for the item_shunt_space layout; each field is a view with an id in it.
 */
public abstract class ItemShuntSpaceBinding extends ViewDataBinding {

    protected ItemShuntSpaceBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        // Only the root view is held, and the base class holds it; there are no child views to
        // store.
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemShuntSpaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemShuntSpaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemShuntSpaceBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_shunt_space, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemShuntSpaceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemShuntSpaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Returns a detached root because no parent is given; callers add it to a container
        // themselves.
        return (ItemShuntSpaceBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_shunt_space, null, false, bindingComponent);
    }

    public static ItemShuntSpaceBinding bind(@NonNull View view) {
        // Delegates with the default component, the same one the inflate overloads use.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemShuntSpaceBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemShuntSpaceBinding)bind(bindingComponent, view, R.layout.item_shunt_space);
    }

}
