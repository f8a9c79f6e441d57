/*
 * Holds the four item_toy_header views as public final fields and offers inflate and bind entry
 * points that return this abstract type. The non-deprecated overloads pass DataBindingUtil's
 * default component to the deprecated ones. The deprecated inflate overloads call
 * ViewDataBinding.inflateInternal with R.layout.item_toy_header, and the deprecated bind overload
 * calls ViewDataBinding.bind with that layout. The fields are set once in the protected
 * constructor and cannot change after it.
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
 * Binding base class for the item_toy_header layout; each field is a view with an id in it.
 */
public abstract class ItemToyHeaderBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.RelativeLayout layoutContent;
    @NonNull
    public final android.widget.ImageView titleBg;
    @NonNull
    public final android.widget.TextView titleCount;
    @NonNull
    public final android.widget.TextView titleHint;

    /**
     * Each view argument is stored as given, so the subclass must pass them in this parameter
     * order.
     */
    protected ItemToyHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout layoutContent
        , android.widget.ImageView titleBg
        , android.widget.TextView titleCount
        , android.widget.TextView titleHint
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutContent = layoutContent;
        this.titleBg = titleBg;
        this.titleCount = titleCount;
        this.titleHint = titleHint;
    }

    @NonNull
    public static ItemToyHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, then inflates under root if attachToRoot is true.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemToyHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on inflateInternal returning the binding registered for
        // R.layout.item_toy_header.
        return (ItemToyHeaderBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_toy_header, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemToyHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemToyHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the returned view is detached and carries no parent layout
        // params.
        return (ItemToyHeaderBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_toy_header, null, false, bindingComponent);
    }

    public static ItemToyHeaderBinding bind(@NonNull View view) {
        // Binds a view that already exists, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemToyHeaderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Passes this layout's id so the result is checked against item_toy_header before the
        // cast.
        return (ItemToyHeaderBinding)bind(bindingComponent, view, R.layout.item_toy_header);
    }

}
