/*
 * Gives typed access to the single image view of the item_shunt_left_emoji layout, and creates a
 * binding either by inflating R.layout.item_shunt_left_emoji or by wrapping a tree already
 * inflated from it. Every overload ends in a ViewDataBinding helper with that layout id, and the
 * shorter ones supply DataBindingUtil's default component.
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
 * Binding base class for the item_shunt_left_emoji layout; each field is a view with an id in it.
 */
public abstract class ItemShuntLeftEmojiBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView image;

    /**
     * Subclasses pass image already cast; _localFieldCount is the number of observed fields the
     * binding tracks.
     */
    protected ItemShuntLeftEmojiBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView image
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
    }

    @NonNull
    public static ItemShuntLeftEmojiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so it yields the same binding type as the
        // four-argument overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemShuntLeftEmojiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the tree is added to root; with false, root only supplies layout
        // parameters, as in LayoutInflater.inflate.
        return (ItemShuntLeftEmojiBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_shunt_left_emoji, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemShuntLeftEmojiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemShuntLeftEmojiBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and attachToRoot false, so the returned tree is unattached.
        return (ItemShuntLeftEmojiBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_shunt_left_emoji, null, false, bindingComponent);
    }

    public static ItemShuntLeftEmojiBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemShuntLeftEmojiBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from item_shunt_left_emoji; the layout id selects which
        // binding class the helper builds.
        return (ItemShuntLeftEmojiBinding)bind(bindingComponent, view, R.layout.item_shunt_left_emoji);
    }

}
