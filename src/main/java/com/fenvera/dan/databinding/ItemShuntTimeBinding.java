/*
 * Exposes the time TextView of the item_shunt_time layout and the ways to create this binding,
 * either by inflating or by wrapping an existing view. Each inflate overload reaches
 * ViewDataBinding.inflateInternal with R.layout.item_shunt_time, and each bind overload reaches
 * the base bind with that id. The component-free variants pass
 * DataBindingUtil.getDefaultComponent().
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
 * Binding base class for the item_shunt_time layout; each field is a view with an id in it.
 */
public abstract class ItemShuntTimeBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView time;

    protected ItemShuntTimeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView time
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Set once and final; the subclass supplies it from the mapBindings array.
        this.time = time;
    }

    @NonNull
    public static ItemShuntTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemShuntTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemShuntTimeBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_shunt_time, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemShuntTimeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, the same as passing null and false to the three-argument form.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemShuntTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemShuntTimeBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_shunt_time, null, false, bindingComponent);
    }

    public static ItemShuntTimeBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemShuntTimeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Passes the layout id so the base class can build the binding for that layout; the result
        // is cast to this type.
        return (ItemShuntTimeBinding)bind(bindingComponent, view, R.layout.item_shunt_time);
    }

}
