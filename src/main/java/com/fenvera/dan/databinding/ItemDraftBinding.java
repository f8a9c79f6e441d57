/*
 * Gives typed access to the item_draft layout and exposes two ImageViews, a RichTextView, a
 * TextView and the ConstraintLayout viewContent. Each factory resolves to
 * ViewDataBinding.inflateInternal or bind with R.layout.item_draft, and the shorter overloads fill
 * in DataBindingUtil's default component. The subclass finds the views and passes them in a fixed
 * order through the protected constructor, which stores each in a final field.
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
 * Binding base class for the item_draft layout; each field is a view with an id in it.
 */
public abstract class ItemDraftBinding extends ViewDataBinding {
    /**
     * Comes from slot 4 of the subclass's mapping, the img_delete id.
     */
    @NonNull
    public final android.widget.ImageView imgDelete;
    @NonNull
    public final android.widget.ImageView imgHead;
    /**
     * Typed as the RichTextView from the dklib widget package, so RichTextView methods can be used
     * without casting. It is the tv_content view.
     */
    @NonNull
    public final com.fenvera.dklib.widget.ricktextview.RichTextView tvContent;
    @NonNull
    public final android.widget.TextView tvTime;
    /**
     * The subclass fills this field with slot 0, the layout's root, so viewContent is the view
     * returned by getRoot.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout viewContent;

    /**
     * Parameters are in field order, not slot order. A subclass must pass each view to the
     * matching parameter because the types alone would let the two ImageViews be swapped.
     */
    protected ItemDraftBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imgDelete
        , android.widget.ImageView imgHead
        , com.fenvera.dklib.widget.ricktextview.RichTextView tvContent
        , android.widget.TextView tvTime
        , androidx.constraintlayout.widget.ConstraintLayout viewContent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgDelete = imgDelete;
        this.imgHead = imgHead;
        this.tvContent = tvContent;
        this.tvTime = tvTime;
        this.viewContent = viewContent;
    }

    @NonNull
    public static ItemDraftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. A non-null root supplies layout parameters, and attachToRoot
        // decides whether the view is added to it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDraftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast assumes that the binding built for R.layout.item_draft is an ItemDraftBinding.
        return (ItemDraftBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_draft, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemDraftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDraftBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The view is inflated without a parent and left detached for the caller to add.
        return (ItemDraftBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_draft, null, false, bindingComponent);
    }

    public static ItemDraftBinding bind(@NonNull View view) {
        // Wraps a view already inflated from item_draft instead of inflating one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemDraftBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemDraftBinding)bind(bindingComponent, view, R.layout.item_draft);
    }

}
