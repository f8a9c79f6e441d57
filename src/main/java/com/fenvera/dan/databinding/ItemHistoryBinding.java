/*
 * Holds the item_history layout's delete ImageView and title TextView in public final fields and
 * offers ways to obtain the binding. The subclass supplies both views to the protected
 * constructor, in the order imgDelete then tvTitle. The non-deprecated inflate and bind overloads
 * look up DataBindingUtil's default component. They pass it on to deprecated overloads, which call
 * the base inflateInternal or bind with R.layout.item_history and cast the result.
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
 * Binding base class for the item_history layout; each field is a view with an id in it.
 */
public abstract class ItemHistoryBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imgDelete;
    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * Parameter order follows the field order, not the order the views appear in the layout; the
     * subclass reorders array slots to match.
     */
    protected ItemHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imgDelete
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgDelete = imgDelete;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component, then defers to the four-argument overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The root argument is the parent for inflation; attachToRoot decides whether the new view
        // is also added to it.
        return (ItemHistoryBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_history, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Single-argument form: default component, no parent, not attached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Null parent and false attach, so the caller must add the returned root view somewhere
        // itself.
        return (ItemHistoryBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_history, null, false, bindingComponent);
    }

    public static ItemHistoryBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemHistoryBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Casts the binding found for the given view of layout item_history.
        return (ItemHistoryBinding)bind(bindingComponent, view, R.layout.item_history);
    }

}
