/*
 * Declares the item_toy_wait views (a card, two images and a name) and the entry points that
 * inflate or bind that layout. The public overloads without a component supply DataBindingUtil's
 * default and forward to the deprecated overloads. The inflate pair calls
 * ViewDataBinding.inflateInternal with R.layout.item_toy_wait, and the bind overload calls
 * ViewDataBinding.bind with it. The protected constructor stores the views a subclass passes in,
 * in parameter order.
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
 * Binding base class for the item_toy_wait layout; each field is a view with an id in it.
 */
public abstract class ItemToyWaitBinding extends ViewDataBinding {
    @NonNull
    public final androidx.cardview.widget.CardView cardView;
    @NonNull
    public final android.widget.ImageView check;
    @NonNull
    public final android.widget.ImageView image;
    @NonNull
    public final android.widget.TextView name;

    /**
     * The subclass must pass check before image. Mixing them would still compile, because both are
     * ImageViews.
     */
    protected ItemToyWaitBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView cardView
        , android.widget.ImageView check
        , android.widget.ImageView image
        , android.widget.TextView name
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.check = check;
        this.image = image;
        this.name = name;
    }

    @NonNull
    public static ItemToyWaitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, attaching to root only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemToyWaitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Casts the result of inflateInternal for R.layout.item_toy_wait.
        return (ItemToyWaitBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_toy_wait, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemToyWaitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemToyWaitBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Null parent and false attach yield a standalone view without parent layout params.
        return (ItemToyWaitBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_toy_wait, null, false, bindingComponent);
    }

    public static ItemToyWaitBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemToyWaitBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Looks up or creates the binding for a view inflated from item_toy_wait, then casts it.
        return (ItemToyWaitBinding)bind(bindingComponent, view, R.layout.item_toy_wait);
    }

}
