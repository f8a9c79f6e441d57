/*
 * Creates or attaches a typed binding for the item_footer layout, which exposes no view fields.
 * The three-argument and one-argument inflate overloads fetch the default component from
 * DataBindingUtil and hand it to their deprecated overloads. Those overloads call inflateInternal
 * with R.layout.item_footer and cast the result to this type. bind(View) follows the same path
 * through bind(View, Object).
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
 * Binding base class for the item_footer layout; each field is a view with an id in it.
 */
public abstract class ItemFooterBinding extends ViewDataBinding {

    /**
     * Takes the local field count from the subclass so the base can size its observer slots;
     * ItemFooterBindingImpl passes zero.
     */
    protected ItemFooterBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates so that only the four-argument overload does the inflation.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters and the inflated view is
        // not added to it.
        return (ItemFooterBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_footer, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the inflated view has no parent when returned.
        return (ItemFooterBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_footer, null, false, bindingComponent);
    }

    public static ItemFooterBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemFooterBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Passes R.layout.item_footer so the base bind resolves the binding for this layout, then
        // casts it to this type.
        return (ItemFooterBinding)bind(bindingComponent, view, R.layout.item_footer);
    }

}
