/*
 * Exposes the RecyclerView of the item_toy_brand layout through a binding and gives static
 * factories to inflate the layout or wrap a view already built from it. Each overload without a
 * component passes DataBindingUtil's default component to the deprecated overload. That overload
 * calls ViewDataBinding.inflateInternal or bind with R.layout.item_toy_brand and casts the result
 * to this type.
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
 * Binding base class for the item_toy_brand layout; each field is a view with an id in it.
 */
public abstract class ItemToyBrandBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * Only stores the view. ItemToyBrandBindingImpl supplies it from slot 1 and passes 0
     * observable fields.
     */
    protected ItemToyBrandBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    /**
     * root supplies layout params, and when attachToRoot is true the inflated view is also added
     * to it.
     */
    @NonNull
    public static ItemToyBrandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemToyBrandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemToyBrandBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_toy_brand, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemToyBrandBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Null parent and false, so the returned root is detached and gets no parent layout params.
     */
    @NonNull
    @Deprecated
    public static ItemToyBrandBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemToyBrandBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_toy_brand, null, false, bindingComponent);
    }

    /**
     * Wraps a view already inflated from item_toy_brand rather than inflating a new one.
     */
    public static ItemToyBrandBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemToyBrandBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemToyBrandBinding)bind(bindingComponent, view, R.layout.item_toy_brand);
    }

}
