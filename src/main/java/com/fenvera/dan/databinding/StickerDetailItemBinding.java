/*
 * Data-binding base class for the sticker_detail_item layout, holding its card and image views.
 * The static inflate methods create the view from the layout through
 * ViewDataBinding.inflateInternal, and the bind methods wrap an already inflated view. The
 * overloads without a component pass DataBindingUtil's default component.
 * StickerDetailItemBindingImpl supplies the concrete views to the constructor.
 */
package com.fenvera.dan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.cardview.widget.CardView;

import com.fenvera.dan.R;

/**
 * Binding for sticker_detail_item: one sticker preview card. The fields are never reassigned.
 */
public abstract class StickerDetailItemBinding extends ViewDataBinding {

    @NonNull
    public final CardView cardView;
    @NonNull
    public final ImageView image;

    /**
     * _localFieldCount is passed straight to ViewDataBinding; the two views arrive already looked
     * up by the subclass.
     */
    protected StickerDetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CardView cardView
            , ImageView image
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.image = image;
    }

    @Nullable
    public static StickerDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses whatever component DataBindingUtil has as its default.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static StickerDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters and the caller must add
        // the returned view itself.
        return ViewDataBinding.<StickerDetailItemBinding>inflateInternal(inflater, R.layout.sticker_detail_item, root, attachToRoot, bindingComponent);
    }

    @Nullable
    public static StickerDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static StickerDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null root and false mean the view is neither attached nor given layout parameters from
        // a parent.
        return ViewDataBinding.<StickerDetailItemBinding>inflateInternal(inflater, R.layout.sticker_detail_item, null, false, bindingComponent);
    }

    @Nullable
    public static StickerDetailItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static StickerDetailItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Resolves the binding for a view inflated from sticker_detail_item, looked up by the
        // layout id, and casts it to this type.
        return (StickerDetailItemBinding) bind(bindingComponent, view, R.layout.sticker_detail_item);
    }
}
