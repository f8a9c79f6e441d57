/*
 * Declares the three item_toy_header2 views and the static ways to obtain a binding for that
 * layout. The inflate overloads without a component fill in DataBindingUtil's default component.
 * They then delegate to the deprecated overloads, which call ViewDataBinding.inflateInternal with
 * R.layout.item_toy_header2. The bind pair does the same for a view that already exists. Each
 * result is cast to this abstract type, and a concrete subclass supplies the field values through
 * the protected constructor.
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
 * Binding base class for the item_toy_header2 layout; each field is a view with an id in it.
 */
public abstract class ItemToyHeader2Binding extends ViewDataBinding {
    @NonNull
    public final android.widget.RelativeLayout layoutContent;
    @NonNull
    public final android.widget.ImageView titleBg;
    @NonNull
    public final android.widget.TextView titleCount;

    /**
     * The subclass calls this with views it has already looked up. _localFieldCount sizes the base
     * class's table of observed fields.
     */
    protected ItemToyHeader2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout layoutContent
        , android.widget.ImageView titleBg
        , android.widget.TextView titleCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutContent = layoutContent;
        this.titleBg = titleBg;
        this.titleCount = titleCount;
    }

    @NonNull
    public static ItemToyHeader2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component so callers need not pass one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemToyHeader2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true and a non-null root, the inflated view is added to root. With a
        // null root, nothing is attached.
        return (ItemToyHeader2Binding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_toy_header2, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemToyHeader2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemToyHeader2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false returns the view unattached and without layout
        // params from a parent.
        return (ItemToyHeader2Binding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_toy_header2, null, false, bindingComponent);
    }

    public static ItemToyHeader2Binding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemToyHeader2Binding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only if the view was inflated from item_toy_header2.
        return (ItemToyHeader2Binding)bind(bindingComponent, view, R.layout.item_toy_header2);
    }

}
