/*
 * Gives typed access to the item_danl layout and exposes its single view with an id as the
 * ImageView image. All inflate and bind overloads reach ViewDataBinding.inflateInternal or bind
 * with R.layout.item_danl. The shorter overloads substitute DataBindingUtil's default component.
 * The subclass resolves the view and passes it through the protected constructor.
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
 * Binding base class for the item_danl layout; each field is a view with an id in it.
 */
public abstract class ItemDanlBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor from the view the subclass mapped to the image id.
     */
    @NonNull
    public final android.widget.ImageView image;

    /**
     * The subclass passes 0 for _localFieldCount and supplies the ImageView it found in slot 1.
     */
    protected ItemDanlBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView image
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
    }

    @NonNull
    public static ItemDanlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. A non-null root supplies layout parameters, and attachToRoot
        // decides whether the view is added to it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDanlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast assumes that the binding built for R.layout.item_danl is an ItemDanlBinding.
        return (ItemDanlBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_danl, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemDanlBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDanlBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and false mean the view is not attached and gets no parent layout
        // parameters.
        return (ItemDanlBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_danl, null, false, bindingComponent);
    }

    public static ItemDanlBinding bind(@NonNull View view) {
        // Wraps a view already inflated from item_danl rather than inflating one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemDanlBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemDanlBinding)bind(bindingComponent, view, R.layout.item_danl);
    }

}
