/*
 * Declares the view handles for the item_hunter_img layout and the static entry points that
 * produce a binding for it. Each inflate overload either supplies the default binding component or
 * passes the given one to ViewDataBinding.inflateInternal with this layout's resource id. The bind
 * overloads do the same for a view that is already inflated. Every result is cast to this abstract
 * type, and a concrete subclass fills the fields through the protected constructor.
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
 * Binding base class for the item_hunter_img layout; each field is a view with an id in it.
 */
public abstract class ItemHunterImgBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView img;
    @NonNull
    public final androidx.cardview.widget.CardView layout;

    /**
     * Only subclasses call this, passing views they have already located in the inflated tree. The
     * field count goes unchanged to ViewDataBinding.
     */
    protected ItemHunterImgBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView img
        , androidx.cardview.widget.CardView layout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.img = img;
        this.layout = layout;
    }

    /**
     * With attachToRoot true, the inflated views are added to root. With root null and
     * attachToRoot false, no layout params from a parent are applied.
     */
    @NonNull
    public static ItemHunterImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHunterImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemHunterImgBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_hunter_img, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemHunterImgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with a null parent and attachToRoot false, so the caller must add the returned root
     * view to a container itself.
     */
    @NonNull
    @Deprecated
    public static ItemHunterImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemHunterImgBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_hunter_img, null, false, bindingComponent);
    }

    /**
     * Wraps a view tree that was inflated from item_hunter_img by other means, using the default
     * component.
     */
    public static ItemHunterImgBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemHunterImgBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemHunterImgBinding)bind(bindingComponent, view, R.layout.item_hunter_img);
    }

}
