/*
 * Exposes the item_home_banner layout's Banner view as a public final field and provides the
 * inflate and bind entry points. The constructor stores the Banner that the subclass pulls from
 * slot 1 of its mapped array. Overloads without a component argument fetch DataBindingUtil's
 * default component. They forward it to deprecated overloads, which call the base inflateInternal
 * or bind with R.layout.item_home_banner and cast the result to this type.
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
 * Binding base class for the item_home_banner layout; each field is a view with an id in it.
 */
public abstract class ItemHomeBannerBinding extends ViewDataBinding {
    @NonNull
    public final com.fenvera.dklib.widget.banner.Banner banner;

    /**
     * Receives the Banner already resolved by the subclass; this constructor only stores it.
     */
    protected ItemHomeBannerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.fenvera.dklib.widget.banner.Banner banner
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
    }

    @NonNull
    public static ItemHomeBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component so that only one overload performs the inflation.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHomeBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true the inflated view is added to root; otherwise root is used
        // only for layout parameters.
        return (ItemHomeBannerBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_home_banner, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemHomeBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHomeBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is supplied, so the returned view is unattached.
        return (ItemHomeBannerBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_home_banner, null, false, bindingComponent);
    }

    public static ItemHomeBannerBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemHomeBannerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Looks up the binding for an item_home_banner view and narrows it to this type.
        return (ItemHomeBannerBinding)bind(bindingComponent, view, R.layout.item_home_banner);
    }

}
