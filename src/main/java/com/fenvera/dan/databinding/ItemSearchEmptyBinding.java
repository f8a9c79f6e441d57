/*
 * Gives typed access to the single tvTitle view of the item_search_empty layout. Static methods
 * inflate that layout or bind a view already inflated from it. The overloads without a component
 * fetch DataBindingUtil's default and pass it on to the ones that take it.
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
 * Binding base class for the item_search_empty layout; each field is a view with an id in it.
 */
public abstract class ItemSearchEmptyBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * Only one view is stored; _localFieldCount goes to ViewDataBinding unchanged.
     */
    protected ItemSearchEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemSearchEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSearchEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates item_search_empty under root, attaching it only when attachToRoot is true, and
        // casts the binding it gets back.
        return (ItemSearchEmptyBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_search_empty, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemSearchEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSearchEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Uses no parent and does not attach, so the caller must add the returned root to a
        // container.
        return (ItemSearchEmptyBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_search_empty, null, false, bindingComponent);
    }

    public static ItemSearchEmptyBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemSearchEmptyBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must have been inflated from item_search_empty for the cast to hold.
        return (ItemSearchEmptyBinding)bind(bindingComponent, view, R.layout.item_search_empty);
    }

}
