/*
 * Gives access to the card root and single image of the item_moment_detail_guide layout. Static
 * inflate and bind methods obtain an instance either by inflating the layout or by wrapping an
 * existing tree. Overloads without a component look up DataBindingUtil.getDefaultComponent() and
 * pass it on, so each entry point ends in ViewDataBinding with R.layout.item_moment_detail_guide
 * as the layout id.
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
 * Binding base class for the item_moment_detail_guide layout; each field is a view with an id in it.
 */
public abstract class ItemMomentDetailGuideBinding extends ViewDataBinding {
    @NonNull
    public final androidx.cardview.widget.CardView cardView;
    @NonNull
    public final android.widget.ImageView img;

    /**
     * Receives the root card and the image already resolved by the subclass, then forwards the
     * component, root and observed-field count to ViewDataBinding.
     */
    protected ItemMomentDetailGuideBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView cardView
        , android.widget.ImageView img
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.img = img;
    }

    @NonNull
    public static ItemMomentDetailGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMomentDetailGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflation and binding creation happen in one call. The result is already cast to this
        // layout's type.
        return (ItemMomentDetailGuideBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_moment_detail_guide, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemMomentDetailGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMomentDetailGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false keeps the inflated card unattached, for example
        // for a dialog or a holder that adds it later.
        return (ItemMomentDetailGuideBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_moment_detail_guide, null, false, bindingComponent);
    }

    public static ItemMomentDetailGuideBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemMomentDetailGuideBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Works from a view that is already inflated. The view must be the root of
        // item_moment_detail_guide.
        return (ItemMomentDetailGuideBinding)bind(bindingComponent, view, R.layout.item_moment_detail_guide);
    }

}
