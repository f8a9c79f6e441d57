/*
 * Exposes the one text view of the search title item layout together with the factories for
 * creating or wrapping it. Inflation goes through ViewDataBinding.inflateInternal with
 * R.layout.item_search_title. The overloads without a component use DataBindingUtil's default one.
 * bind reuses a view that has already been inflated. The protected constructor stores the view
 * handed in by a subclass into a final field.
 */
package com.fenvera.dan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenvera.dan.R;

public abstract class ItemSearchTitleBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView tvTitle;

    protected ItemSearchTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemSearchTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSearchTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemSearchTitleBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_search_title, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemSearchTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSearchTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemSearchTitleBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_search_title, null, false, bindingComponent);
    }

    /**
     * The view must come from item_search_title. Passing that layout id lets the library choose
     * the matching binding class, and the result is cast to this type.
     */
    public static ItemSearchTitleBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemSearchTitleBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemSearchTitleBinding)bind(bindingComponent, view, R.layout.item_search_title);
    }

}
