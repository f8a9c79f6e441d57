/*
 * Gives typed access to the one ImageView in the item_badge_img layout, and provides static
 * methods that inflate that layout or attach a binding to an existing view tree. Each overload
 * without a component argument forwards to its twin, passing
 * DataBindingUtil.getDefaultComponent(). The twin hands R.layout.item_badge_img to
 * ViewDataBinding, which builds the concrete binding, and returns the result cast to this type.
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
 * Binding base class for the item_badge_img layout; each field is a view with an id in it.
 */
public abstract class ItemBadgeImgBinding extends ViewDataBinding {
    /**
     * Final and assigned only in the constructor, so it refers to the same view for the whole life
     * of the binding.
     */
    @NonNull
    public final android.widget.ImageView img;

    /**
     * Protected, so only a subclass can supply the view; _localFieldCount goes straight to
     * ViewDataBinding.
     */
    protected ItemBadgeImgBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView img
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.img = img;
    }

    @NonNull
    public static ItemBadgeImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemBadgeImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root may be null. When attachToRoot is true the inflated tree is added to root;
        // otherwise root only supplies layout params.
        return (ItemBadgeImgBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_badge_img, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemBadgeImgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemBadgeImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a container itself.
        return (ItemBadgeImgBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_badge_img, null, false, bindingComponent);
    }

    public static ItemBadgeImgBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemBadgeImgBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Calls ViewDataBinding's own bind with this layout id; the cast expects a view tree
        // inflated from item_badge_img.
        return (ItemBadgeImgBinding)bind(bindingComponent, view, R.layout.item_badge_img);
    }

}
