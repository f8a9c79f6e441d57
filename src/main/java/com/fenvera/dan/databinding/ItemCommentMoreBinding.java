/*
 * Gives typed access to the item_comment_more layout and exposes its one view with an id, a
 * TextView, as tvCount. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * bind with R.layout.item_comment_more. The overloads that take no component fill in
 * DataBindingUtil's default component. The concrete subclass looks up the view and passes it in
 * through the protected constructor.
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
 * Binding base class for the item_comment_more layout; each field is a view with an id in it.
 */
public abstract class ItemCommentMoreBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvCount;

    /**
     * Receives a view reference that the subclass has already found. _localFieldCount goes
     * straight to ViewDataBinding, and the subclass passes 0.
     */
    protected ItemCommentMoreBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCount = tvCount;
    }

    @NonNull
    public static ItemCommentMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. When root is non-null it supplies layout parameters
        // for the inflated view, and attachToRoot decides whether the view is also added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCommentMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast assumes that the binding inflateInternal builds for R.layout.item_comment_more
        // is of this type.
        return (ItemCommentMoreBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_comment_more, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemCommentMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCommentMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the view is inflated on its own with no parent layout
        // parameters, and the caller must add it to a hierarchy.
        return (ItemCommentMoreBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_comment_more, null, false, bindingComponent);
    }

    public static ItemCommentMoreBinding bind(@NonNull View view) {
        // Wraps a view already inflated from item_comment_more instead of inflating a new one,
        // using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemCommentMoreBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemCommentMoreBinding)bind(bindingComponent, view, R.layout.item_comment_more);
    }

}
