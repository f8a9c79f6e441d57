/*
 * Holds a typed reference to the ImageView of item_banner2 and offers static inflate and bind
 * entry points for that layout. Each overload that takes no component adds
 * DataBindingUtil.getDefaultComponent() and forwards. The component-taking version passes
 * R.layout.item_banner2 to ViewDataBinding and casts the binding it returns to this type.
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
 * Binding base class for the item_banner2 layout; each field is a view with an id in it.
 */
public abstract class ItemBanner2Binding extends ViewDataBinding {
    /**
     * Assigned once in the constructor; in ItemBanner2BindingImpl it is the root of the layout
     * itself.
     */
    @NonNull
    public final android.widget.ImageView imgBanner;

    /**
     * Only subclasses call this; they supply the already-located view, and _localFieldCount goes
     * to ViewDataBinding unchanged.
     */
    protected ItemBanner2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imgBanner
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgBanner = imgBanner;
    }

    @NonNull
    public static ItemBanner2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemBanner2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // A null root is allowed. With attachToRoot false, a non-null root is used only for layout
        // params and the tree is not added to it.
        return (ItemBanner2Binding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_banner2, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemBanner2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemBanner2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates detached with no parent; the caller places the returned root itself.
        return (ItemBanner2Binding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_banner2, null, false, bindingComponent);
    }

    public static ItemBanner2Binding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemBanner2Binding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps an existing view tree by delegating to ViewDataBinding.bind with this layout id;
        // the cast expects item_banner2 content.
        return (ItemBanner2Binding)bind(bindingComponent, view, R.layout.item_banner2);
    }

}
