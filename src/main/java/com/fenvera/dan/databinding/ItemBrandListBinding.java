/*
 * Declares typed handles for the item_brand_list layout, a RecyclerView and a TextView, and the
 * static ways to get a binding for it. Each inflate overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its @Deprecated twin, which inflates
 * R.layout.item_brand_list through inflateInternal. bind wraps a view that is already inflated. A
 * concrete subclass fills the two final fields through the protected constructor.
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
 * Binding base class for the item_brand_list layout; each field is a view with an id in it.
 */
public abstract class ItemBrandListBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView time;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks; the subclass shown
     * for this layout passes 0.
     */
    protected ItemBrandListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.TextView time
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.time = time;
    }

    @NonNull
    public static ItemBrandListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemBrandListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false and a non-null root, root only supplies layout parameters, and
        // the inflated view is not added to it.
        return (ItemBrandListBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_brand_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemBrandListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemBrandListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the inflated view gets no parent layout parameters
        // and stays detached.
        return (ItemBrandListBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_brand_list, null, false, bindingComponent);
    }

    public static ItemBrandListBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemBrandListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast succeeds only when the binding found or created for this view is an
        // ItemBrandListBinding, so the view should come from item_brand_list.
        return (ItemBrandListBinding)bind(bindingComponent, view, R.layout.item_brand_list);
    }

}
