/*
 * Gives typed access to the item_dynamic_relay layout and exposes six views: two ImageViews, a
 * RichTextView, two TextViews and the ConstraintLayout viewContent. Every inflate and bind
 * overload reaches ViewDataBinding.inflateInternal or bind with R.layout.item_dynamic_relay. The
 * overloads without a component use DataBindingUtil's default. The subclass maps the views and
 * hands them to the protected constructor, which stores each in a final, non-null field.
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
 * Binding base class for the item_dynamic_relay layout; each field is a view with an id in it.
 */
public abstract class ItemDynamicRelayBinding extends ViewDataBinding {
    /**
     * Filled from the img_head id, which is slot 1 in the subclass's table.
     */
    @NonNull
    public final android.widget.ImageView imgHead;
    @NonNull
    public final android.widget.ImageView imgReal;
    /**
     * Typed as the dklib RichTextView, so its own methods are reachable directly. It maps the
     * tv_desc id in slot 5.
     */
    @NonNull
    public final com.fenvera.dklib.widget.ricktextview.RichTextView tvDesc;
    @NonNull
    public final android.widget.TextView tvTime;
    @NonNull
    public final android.widget.TextView tvTitle;
    /**
     * Receives slot 0, the root of the layout, so it is the same view as getRoot.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout viewContent;

    /**
     * Parameter order is alphabetical by field name, not by slot. Both ImageViews and both
     * TextViews share types, so passing them in the wrong position would compile yet bind the
     * wrong views.
     */
    protected ItemDynamicRelayBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imgHead
        , android.widget.ImageView imgReal
        , com.fenvera.dklib.widget.ricktextview.RichTextView tvDesc
        , android.widget.TextView tvTime
        , android.widget.TextView tvTitle
        , androidx.constraintlayout.widget.ConstraintLayout viewContent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgHead = imgHead;
        this.imgReal = imgReal;
        this.tvDesc = tvDesc;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.viewContent = viewContent;
    }

    @NonNull
    public static ItemDynamicRelayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. A non-null root supplies layout parameters, and attachToRoot
        // decides whether the view is added to it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDynamicRelayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast assumes that the binding built for R.layout.item_dynamic_relay is an
        // ItemDynamicRelayBinding.
        return (ItemDynamicRelayBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_dynamic_relay, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemDynamicRelayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDynamicRelayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflated with no parent and not attached, so no parent layout parameters apply.
        return (ItemDynamicRelayBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_dynamic_relay, null, false, bindingComponent);
    }

    public static ItemDynamicRelayBinding bind(@NonNull View view) {
        // Wraps an existing view inflated from item_dynamic_relay instead of inflating one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemDynamicRelayBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemDynamicRelayBinding)bind(bindingComponent, view, R.layout.item_dynamic_relay);
    }

}
