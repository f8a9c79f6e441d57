/*
 * Exposes the single ImageView of item_banner3 as a typed field and supplies static helpers that
 * inflate the layout or bind an existing tree. Overloads without a component argument forward with
 * DataBindingUtil.getDefaultComponent(). The versions with a component call ViewDataBinding using
 * R.layout.item_banner3 and cast the result back to this class.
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
 * Binding base class for the item_banner3 layout; each field is a view with an id in it.
 */
public abstract class ItemBanner3Binding extends ViewDataBinding {
    /**
     * Final, set by the constructor only; in ItemBanner3BindingImpl it is the layout's root view.
     */
    @NonNull
    public final android.widget.ImageView imgBanner;

    /**
     * Protected constructor; the subclass passes in the located ImageView and its local field
     * count.
     */
    protected ItemBanner3Binding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imgBanner
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgBanner = imgBanner;
    }

    @NonNull
    public static ItemBanner3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemBanner3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root may be null. attachToRoot decides whether the inflated tree is added to root or
        // root only provides layout params.
        return (ItemBanner3Binding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_banner3, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemBanner3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemBanner3Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and no attach, so the returned root has no parent layout params until the
        // caller adds it somewhere.
        return (ItemBanner3Binding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_banner3, null, false, bindingComponent);
    }

    public static ItemBanner3Binding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemBanner3Binding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a tree that is already inflated; the cast assumes it came from item_banner3.
        return (ItemBanner3Binding)bind(bindingComponent, view, R.layout.item_banner3);
    }

}
