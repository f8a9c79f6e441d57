/*
 * Gives typed access to the one TextView in item_brand_header and static methods to inflate that
 * layout or bind an existing tree. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to their twins. The twins call ViewDataBinding with
 * R.layout.item_brand_header and cast the result to this type.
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
 * Binding base class for the item_brand_header layout; each field is a view with an id in it.
 */
public abstract class ItemBrandHeaderBinding extends ViewDataBinding {
    /**
     * Final and set only by the constructor, so it always refers to the view supplied at
     * construction.
     */
    @NonNull
    public final android.widget.TextView content;

    /**
     * Protected; a subclass passes the located TextView, and _localFieldCount is handed to
     * ViewDataBinding unchanged.
     */
    protected ItemBrandHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView content
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
    }

    @NonNull
    public static ItemBrandHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemBrandHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root may be null. With attachToRoot true the tree is added to root; otherwise root only
        // supplies layout params.
        return (ItemBrandHeaderBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_brand_header, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemBrandHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemBrandHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attach, leaving placement of the root to the caller.
        return (ItemBrandHeaderBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_brand_header, null, false, bindingComponent);
    }

    public static ItemBrandHeaderBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemBrandHeaderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Calls ViewDataBinding.bind with this layout id; the cast expects a tree inflated from
        // item_brand_header.
        return (ItemBrandHeaderBinding)bind(bindingComponent, view, R.layout.item_brand_header);
    }

}
