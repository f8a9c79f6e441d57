/*
 * Exposes the single TextView of item_toy_title and the ways to inflate or bind that layout. The
 * overloads without a component pass DataBindingUtil's default component on to the deprecated
 * overloads. Those overloads call ViewDataBinding.inflateInternal or bind with
 * R.layout.item_toy_title and cast the result to this abstract type.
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
 * Binding base class for the item_toy_title layout; each field is a view with an id in it.
 */
public abstract class ItemToyTitleBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * _localFieldCount goes straight to ViewDataBinding, and tvTitle is stored unchanged.
     */
    protected ItemToyTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemToyTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component, then inflates into root when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemToyTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal resolves the binding class for R.layout.item_toy_title, and the cast
        // assumes it extends this type.
        return (ItemToyTitleBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_toy_title, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemToyTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemToyTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the view is not attached and gets no parent layout params.
        return (ItemToyTitleBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_toy_title, null, false, bindingComponent);
    }

    public static ItemToyTitleBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemToyTitleBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id lets the lookup confirm the view came from item_toy_title.
        return (ItemToyTitleBinding)bind(bindingComponent, view, R.layout.item_toy_title);
    }

}
