/*
 * Holds the two image views of the item_icon layout and offers static ways to obtain a binding for
 * it. Every inflate call ends in ViewDataBinding.inflateInternal with R.layout.item_icon, and
 * every bind call ends in ViewDataBinding.bind with the same id. The shorter overloads supply
 * DataBindingUtil's default component. Results are cast to this type; the concrete subclass fills
 * imgIcon and imgSelect through the protected constructor.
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
 * Binding base class for the item_icon layout; each field is a view with an id in it.
 */
public abstract class ItemIconBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imgIcon;
    @NonNull
    public final android.widget.ImageView imgSelect;

    /**
     * imgIcon is the first parameter and imgSelect the second. A subclass must keep that order,
     * because both have the same type and a swap would compile without error.
     */
    protected ItemIconBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imgIcon
        , android.widget.ImageView imgSelect
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgIcon = imgIcon;
        this.imgSelect = imgSelect;
    }

    /**
     * Passing attachToRoot true adds the inflated views to root. False with a root only borrows
     * its layout params.
     */
    @NonNull
    public static ItemIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemIconBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_icon, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemIconBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with a null parent, so the caller must attach the returned root view itself.
     */
    @NonNull
    @Deprecated
    public static ItemIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemIconBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_icon, null, false, bindingComponent);
    }

    /**
     * Wraps an already inflated item_icon view, using the default component.
     */
    public static ItemIconBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemIconBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemIconBinding)bind(bindingComponent, view, R.layout.item_icon);
    }

}
