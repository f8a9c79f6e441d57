/*
 * Gives typed access to the close icon, main icon and three text views of the item_popup layout.
 * Static inflate methods create the layout and its binding in one step, and bind methods wrap a
 * tree that is already inflated. Overloads lacking a component use
 * DataBindingUtil.getDefaultComponent() and delegate to the ones that take it, so every route
 * passes R.layout.item_popup to ViewDataBinding.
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
 * Binding base class for the item_popup layout; each field is a view with an id in it.
 */
public abstract class ItemPopupBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imgClose;
    @NonNull
    public final android.widget.ImageView imgIcon;
    @NonNull
    public final android.widget.TextView tvDesc;
    @NonNull
    public final android.widget.TextView tvSubmit;
    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * The parameters are in alphabetical field order, which differs from the slot order used by
     * the subclass. Each argument must still match the right view type and id.
     */
    protected ItemPopupBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imgClose
        , android.widget.ImageView imgIcon
        , android.widget.TextView tvDesc
        , android.widget.TextView tvSubmit
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgClose = imgClose;
        this.imgIcon = imgIcon;
        this.tvDesc = tvDesc;
        this.tvSubmit = tvSubmit;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Creates the popup tree under root, attached only when attachToRoot is true, and returns
        // its binding.
        return (ItemPopupBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_popup, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemPopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and no attachment, the caller gets a detached tree, suitable for
        // handing to a popup or dialog container.
        return (ItemPopupBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_popup, null, false, bindingComponent);
    }

    public static ItemPopupBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemPopupBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Looks up or creates the binding for a view that is already the root of item_popup. Any
        // other layout makes the cast fail.
        return (ItemPopupBinding)bind(bindingComponent, view, R.layout.item_popup);
    }

}
