/*
 * Holds typed references to the five views of item_brand_detail that have ids, and provides static
 * inflate and bind helpers for that layout. Each helper that lacks a component argument supplies
 * DataBindingUtil.getDefaultComponent() and forwards. The component-taking versions call
 * ViewDataBinding with R.layout.item_brand_detail and cast the result. Subclasses set every field
 * through the protected constructor.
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
 * Binding base class for the item_brand_detail layout; each field is a view with an id in it.
 */
public abstract class ItemBrandDetailBinding extends ViewDataBinding {
    /**
     * desc, name and value are all TextViews, so the compiler cannot catch a subclass passing them
     * in the wrong order.
     */
    @NonNull
    public final android.widget.TextView desc;
    @NonNull
    public final android.widget.ImageView image;
    /**
     * The root RelativeLayout in the binding built by ItemBrandDetailBindingImpl, taken from slot
     * 0.
     */
    @NonNull
    public final android.widget.RelativeLayout layoutContent;
    @NonNull
    public final android.widget.TextView name;
    @NonNull
    public final android.widget.TextView value;

    /**
     * ItemBrandDetailBindingImpl feeds these parameters from array slots 4, 1, 0, 3 and 2 in turn;
     * field order, not slot order, decides the sequence.
     */
    protected ItemBrandDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView desc
        , android.widget.ImageView image
        , android.widget.RelativeLayout layoutContent
        , android.widget.TextView name
        , android.widget.TextView value
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.desc = desc;
        this.image = image;
        this.layoutContent = layoutContent;
        this.name = name;
        this.value = value;
    }

    @NonNull
    public static ItemBrandDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemBrandDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Delegates to ViewDataBinding.inflateInternal with this layout id. root may be null, and
        // attachToRoot chooses whether the tree is added to it.
        return (ItemBrandDetailBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_brand_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemBrandDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemBrandDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates detached with no parent; the caller adds the root to a container.
        return (ItemBrandDetailBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_brand_detail, null, false, bindingComponent);
    }

    public static ItemBrandDetailBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemBrandDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view tree already inflated from item_brand_detail; the cast relies on that
        // layout id.
        return (ItemBrandDetailBinding)bind(bindingComponent, view, R.layout.item_brand_detail);
    }

}
