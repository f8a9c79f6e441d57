/*
 * Exposes the card, image and title views of the item_mine_sticker layout and creates or attaches
 * bindings for it. The short inflate and bind overloads supply
 * DataBindingUtil.getDefaultComponent() and delegate to the overloads that take a component, which
 * hand the layout id to ViewDataBinding. Unlike layouts with a private root, here the root
 * CardView is a public field, so callers can style or click the whole card directly.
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
 * Binding base class for the item_mine_sticker layout; each field is a view with an id in it.
 */
public abstract class ItemMineStickerBinding extends ViewDataBinding {
    /**
     * The layout's root view, held here rather than in a private field of the subclass.
     */
    @NonNull
    public final androidx.cardview.widget.CardView cardView;
    @NonNull
    public final android.widget.ImageView image;
    @NonNull
    public final android.widget.TextView title;

    /**
     * The subclass supplies the views in slot order: root first, then image, then title. The count
     * argument is 0 for this layout because nothing is observed.
     */
    protected ItemMineStickerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView cardView
        , android.widget.ImageView image
        , android.widget.TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.image = image;
        this.title = title;
    }

    @NonNull
    public static ItemMineStickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMineStickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates R.layout.item_mine_sticker under root. When attachToRoot is false, the returned
        // tree is still free for a list adapter to add later.
        return (ItemMineStickerBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_mine_sticker, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemMineStickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMineStickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent, root layout params from the XML are not resolved against any container.
        return (ItemMineStickerBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_mine_sticker, null, false, bindingComponent);
    }

    public static ItemMineStickerBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemMineStickerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Reuses the tree the caller passes in. A view from some other layout makes the cast fail.
        return (ItemMineStickerBinding)bind(bindingComponent, view, R.layout.item_mine_sticker);
    }

}
