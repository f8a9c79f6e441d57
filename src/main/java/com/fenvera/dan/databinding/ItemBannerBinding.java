/*
 * Gives typed access to the ImageView of item_banner and static ways to create the binding, either
 * by inflating the layout or by binding a view that already exists. Methods without a component
 * argument pass DataBindingUtil.getDefaultComponent() to their twins. The twins give
 * R.layout.item_banner to ViewDataBinding and cast the result.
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
 * Binding base class for the item_banner layout; each field is a view with an id in it.
 */
public abstract class ItemBannerBinding extends ViewDataBinding {
    /**
     * Set once by the constructor; ItemBannerBindingImpl supplies the root view for it.
     */
    @NonNull
    public final android.widget.ImageView imgBanner;

    /**
     * Protected; a subclass passes the located view and its local field count, which goes to
     * ViewDataBinding.
     */
    protected ItemBannerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imgBanner
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgBanner = imgBanner;
    }

    @NonNull
    public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root may be null. If attachToRoot is true the tree is added to root; otherwise root is
        // used only for layout params.
        return (ItemBannerBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_banner, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching it anywhere.
        return (ItemBannerBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_banner, null, false, bindingComponent);
    }

    public static ItemBannerBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemBannerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Delegates to ViewDataBinding.bind with this layout id; the cast expects an item_banner
        // tree.
        return (ItemBannerBinding)bind(bindingComponent, view, R.layout.item_banner);
    }

}
