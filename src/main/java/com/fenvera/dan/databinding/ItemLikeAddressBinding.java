/*
 * Exposes the views of the item_like_address layout as final fields: two images, two text views
 * and the root ConstraintLayout. It also offers static inflate and bind factories. The factories
 * without a component argument pass DataBindingUtil's default to the ones that take it. Those call
 * ViewDataBinding.inflateInternal or bind with R.layout.item_like_address. The cast result is the
 * concrete subclass, which fills the fields through the protected constructor.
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
 * Binding base class for the item_like_address layout; each field is a view with an id in it.
 */
public abstract class ItemLikeAddressBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imgHead;
    @NonNull
    public final android.widget.ImageView imgLocation;
    @NonNull
    public final android.widget.TextView tvAddress;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout viewContent;

    /**
     * imgHead and imgLocation share a type, as do tvAddress and tvName. A subclass must follow
     * this parameter order, or those pairs would be swapped without a compile error.
     */
    protected ItemLikeAddressBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imgHead
        , android.widget.ImageView imgLocation
        , android.widget.TextView tvAddress
        , android.widget.TextView tvName
        , androidx.constraintlayout.widget.ConstraintLayout viewContent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgHead = imgHead;
        this.imgLocation = imgLocation;
        this.tvAddress = tvAddress;
        this.tvName = tvName;
        this.viewContent = viewContent;
    }

    /**
     * attachToRoot true adds the inflated views to root. With false, a non-null root only provides
     * layout params.
     */
    @NonNull
    public static ItemLikeAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemLikeAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemLikeAddressBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_like_address, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemLikeAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Uses a null parent, so the caller must attach the returned root view.
     */
    @NonNull
    @Deprecated
    public static ItemLikeAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemLikeAddressBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_like_address, null, false, bindingComponent);
    }

    /**
     * Wraps an existing item_like_address view, using the default component.
     */
    public static ItemLikeAddressBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemLikeAddressBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemLikeAddressBinding)bind(bindingComponent, view, R.layout.item_like_address);
    }

}
