/*
 * Exposes four views of the item_toy_content layout through a binding: a card, an image, a price
 * and a title. It also offers static factories that inflate the layout or wrap a view already
 * built from it. Each factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.item_toy_content and casts the result to this type. DataBindingUtil's default component
 * is used when none is given.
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
 * Binding base class for the item_toy_content layout; each field is a view with an id in it.
 */
public abstract class ItemToyContentBinding extends ViewDataBinding {
    @NonNull
    public final androidx.cardview.widget.CardView cardView;
    @NonNull
    public final android.widget.ImageView imgHead;
    @NonNull
    public final android.widget.TextView tvPrice;
    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * A subclass must pass its views in exactly this order, cardView, imgHead, tvPrice, tvTitle,
     * with casts that match these types. _localFieldCount is the number of fields the subclass
     * observes.
     */
    protected ItemToyContentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView cardView
        , android.widget.ImageView imgHead
        , android.widget.TextView tvPrice
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.imgHead = imgHead;
        this.tvPrice = tvPrice;
        this.tvTitle = tvTitle;
    }

    /**
     * root gives layout params, and attachToRoot decides whether the new view is also added to it.
     */
    @NonNull
    public static ItemToyContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemToyContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemToyContentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_toy_content, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemToyContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent and without attaching, so the caller must place the returned root
     * itself.
     */
    @NonNull
    @Deprecated
    public static ItemToyContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemToyContentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_toy_content, null, false, bindingComponent);
    }

    /**
     * Binds a view already inflated from item_toy_content, using the default component.
     */
    public static ItemToyContentBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemToyContentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemToyContentBinding)bind(bindingComponent, view, R.layout.item_toy_content);
    }

}
