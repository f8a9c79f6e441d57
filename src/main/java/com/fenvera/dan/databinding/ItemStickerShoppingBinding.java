/*
 * Exposes the layout_content and title views of item_sticker_shopping as fields and gives static
 * factories for a binding. The inflate overloads lacking a component look up DataBindingUtil's
 * default one and delegate to the overloads that take it, which pass
 * R.layout.item_sticker_shopping to ViewDataBinding.inflateInternal and cast the result. bind
 * attaches a binding to a view inflated elsewhere. The fields are filled once, by the protected
 * constructor a subclass calls.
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
 * Binding base class for the item_sticker_shopping layout; each field is a view with an id in it.
 */
public abstract class ItemStickerShoppingBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout layoutContent;
    @NonNull
    public final android.widget.TextView title;

    /**
     * Arguments follow the field order, not the slot order the subclass finds the views in.
     */
    protected ItemStickerShoppingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout layoutContent
        , android.widget.TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutContent = layoutContent;
        this.title = title;
    }

    @NonNull
    public static ItemStickerShoppingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemStickerShoppingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemStickerShoppingBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_sticker_shopping, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemStickerShoppingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemStickerShoppingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Uses no parent and does not attach, so the returned view gets no layout parameters from
        // a parent until the caller adds it.
        return (ItemStickerShoppingBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_sticker_shopping, null, false, bindingComponent);
    }

    public static ItemStickerShoppingBinding bind(@NonNull View view) {
        // Falls back to the default component, which is null unless one was set on
        // DataBindingUtil.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemStickerShoppingBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemStickerShoppingBinding)bind(bindingComponent, view, R.layout.item_sticker_shopping);
    }

}
