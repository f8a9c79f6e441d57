/*
 * Declares the five view handles of the item_hunter_list_page layout and the static factories that
 * create its binding. Inflate overloads without a component argument pass the default component
 * down to the overloads that take one. Those overloads call ViewDataBinding.inflateInternal with
 * R.layout.item_hunter_list_page, and bind does the same for an existing view. The concrete
 * subclass locates the views and hands them to the protected constructor, which stores them once
 * in final fields.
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
 * Binding base class for the item_hunter_list_page layout; each field is a view with an id in it.
 */
public abstract class ItemHunterListPageBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView desc;
    @NonNull
    public final android.widget.ImageView img;
    @NonNull
    public final androidx.cardview.widget.CardView layout;
    @NonNull
    public final android.widget.RelativeLayout layoutContent;
    @NonNull
    public final android.widget.TextView title;

    /**
     * Parameters come in field-name order (desc, img, layout, layoutContent, title), not layout
     * order. A subclass must pass views in exactly this order, or the title view, for example,
     * would land in desc.
     */
    protected ItemHunterListPageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView desc
        , android.widget.ImageView img
        , androidx.cardview.widget.CardView layout
        , android.widget.RelativeLayout layoutContent
        , android.widget.TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.desc = desc;
        this.img = img;
        this.layout = layout;
        this.layoutContent = layoutContent;
        this.title = title;
    }

    /**
     * attachToRoot true adds the new views to root. With a non-null root and false, root only
     * supplies layout params.
     */
    @NonNull
    public static ItemHunterListPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHunterListPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemHunterListPageBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_hunter_list_page, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemHunterListPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Uses no parent, so the returned root view is not attached anywhere yet.
     */
    @NonNull
    @Deprecated
    public static ItemHunterListPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemHunterListPageBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_hunter_list_page, null, false, bindingComponent);
    }

    /**
     * Binds a view already inflated from item_hunter_list_page, with the default component.
     */
    public static ItemHunterListPageBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemHunterListPageBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemHunterListPageBinding)bind(bindingComponent, view, R.layout.item_hunter_list_page);
    }

}
