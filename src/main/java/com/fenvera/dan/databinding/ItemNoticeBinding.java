/*
 * Gives typed access to the two images, rich text view and time text of the item_notice layout.
 * The static inflate methods build a new tree with its binding, and the bind methods wrap an
 * existing tree. Every overload without a component fills in DataBindingUtil.getDefaultComponent()
 * and delegates, so each path reaches ViewDataBinding with R.layout.item_notice. The four view
 * fields are final and are assigned once, in the constructor, from views the subclass has already
 * found.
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
 * Binding base class for the item_notice layout; each field is a view with an id in it.
 */
public abstract class ItemNoticeBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imgHead;
    @NonNull
    public final android.widget.ImageView imgReal;
    /**
     * The text view type comes from the com.fenvera.dklib library rather than from android.widget.
     */
    @NonNull
    public final com.fenvera.dklib.widget.ricktextview.RichTextView tvContent;
    @NonNull
    public final android.widget.TextView tvTime;

    /**
     * The views arrive in the order imgHead, imgReal, tvContent, tvTime, which matches slots 1 to
     * 4 of the subclass.
     */
    protected ItemNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imgHead
        , android.widget.ImageView imgReal
        , com.fenvera.dklib.widget.ricktextview.RichTextView tvContent
        , android.widget.TextView tvTime
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgHead = imgHead;
        this.imgReal = imgReal;
        this.tvContent = tvContent;
        this.tvTime = tvTime;
    }

    @NonNull
    public static ItemNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates item_notice under root, attaching it only when asked, and returns the binding
        // cast to this type.
        return (ItemNoticeBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_notice, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with no attachment yields a standalone tree whose root params are not
        // taken from a container.
        return (ItemNoticeBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_notice, null, false, bindingComponent);
    }

    public static ItemNoticeBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemNoticeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Builds or finds the binding for an existing item_notice root. A view from another layout
        // makes the cast fail.
        return (ItemNoticeBinding)bind(bindingComponent, view, R.layout.item_notice);
    }

}
