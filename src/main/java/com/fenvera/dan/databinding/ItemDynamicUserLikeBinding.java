/*
 * Gives typed access to the item_dynamic_user_like layout and exposes two ImageViews and two
 * TextViews. Every inflate and bind overload resolves to ViewDataBinding.inflateInternal or bind
 * with R.layout.item_dynamic_user_like. The overloads without a component use DataBindingUtil's
 * default. The subclass maps the views and passes them through the protected constructor, which
 * stores each in a final field. The root is not exposed here.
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
 * Binding base class for the item_dynamic_user_like layout; each field is a view with an id in it.
 */
public abstract class ItemDynamicUserLikeBinding extends ViewDataBinding {
    /**
     * Set from the img_head id, slot 1 of the subclass's table.
     */
    @NonNull
    public final android.widget.ImageView imgHead;
    @NonNull
    public final android.widget.ImageView imgReal;
    /**
     * The tv_name id, slot 3. It shares its type with tvTime, so only the order of the constructor
     * arguments tells the two apart.
     */
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvTime;

    /**
     * Parameter order is imgHead, imgReal, tvName, tvTime. Callers must keep it, because pairs of
     * the same type would accept swapped views silently.
     */
    protected ItemDynamicUserLikeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imgHead
        , android.widget.ImageView imgReal
        , android.widget.TextView tvName
        , android.widget.TextView tvTime
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgHead = imgHead;
        this.imgReal = imgReal;
        this.tvName = tvName;
        this.tvTime = tvTime;
    }

    @NonNull
    public static ItemDynamicUserLikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. A non-null root supplies layout parameters, and attachToRoot
        // decides whether the view is added to it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDynamicUserLikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast assumes that the binding built for R.layout.item_dynamic_user_like is an
        // ItemDynamicUserLikeBinding.
        return (ItemDynamicUserLikeBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_dynamic_user_like, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemDynamicUserLikeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDynamicUserLikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflated without a parent and left detached, so no parent layout parameters apply.
        return (ItemDynamicUserLikeBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_dynamic_user_like, null, false, bindingComponent);
    }

    public static ItemDynamicUserLikeBinding bind(@NonNull View view) {
        // Wraps a view already inflated from item_dynamic_user_like instead of inflating one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemDynamicUserLikeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemDynamicUserLikeBinding)bind(bindingComponent, view, R.layout.item_dynamic_user_like);
    }

}
