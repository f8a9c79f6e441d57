/*
 * Gives typed access to the image, the content container and the StickerView of the
 * fragment_sticker layout, plus static factories that inflate that layout or bind to a view
 * already inflated from it. Every inflate overload resolves to ViewDataBinding.inflateInternal
 * with R.layout.fragment_sticker, and every bind overload resolves to the base bind method.
 * Overloads without a component use DataBindingUtil's default component.
 */
package com.fenvera.dan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvera.dan.R;
import com.fenvera.dan.ui.sticker.view.StickerView;

/**
 * Binding for fragment_sticker: the sticker canvas: the background image with the sticker view
 * over it. The fields are never reassigned.
 */
public abstract class FragmentStickerBinding extends ViewDataBinding {

    @NonNull
    public final ImageView image;
    /**
     * Unlike the other fields, this is the layout's root view, slot 0 of the array
     * FragmentStickerBindingImpl builds; image is slot 1 and stickerView slot 2.
     */
    @NonNull
    public final RelativeLayout layoutContent;
    @NonNull
    public final StickerView stickerView;

    /**
     * Called after the subclass has located all three views; the local field count is passed
     * through to ViewDataBinding.
     */
    protected FragmentStickerBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView image
            , RelativeLayout layoutContent
            , StickerView stickerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.layoutContent = layoutContent;
        this.stickerView = stickerView;
    }

    @Nullable
    public static FragmentStickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the result to root; false keeps it detached, and root only
        // provides layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static FragmentStickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The generic argument affects only the static type; the returned instance comes from the
        // data binding mapper for this layout id.
        return ViewDataBinding.<FragmentStickerBinding>inflateInternal(inflater, R.layout.fragment_sticker, root, attachToRoot, bindingComponent);
    }

    @Nullable
    public static FragmentStickerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static FragmentStickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentStickerBinding>inflateInternal(inflater, R.layout.fragment_sticker, null, false, bindingComponent);
    }

    @Nullable
    public static FragmentStickerBinding bind(@NonNull View view) {
        // Shares the default component with the inflate overloads, so both routes build bindings
        // the same way.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static FragmentStickerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Narrows the base ViewDataBinding result to this layout's binding type.
        return (FragmentStickerBinding) bind(bindingComponent, view, R.layout.fragment_sticker);
    }
}
