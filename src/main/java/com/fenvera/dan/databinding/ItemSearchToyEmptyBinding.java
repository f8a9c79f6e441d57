/*
 * Holds references to the six views of the toy-search empty state and provides the ways to create
 * or attach them. Each inflate overload calls ViewDataBinding.inflateInternal with
 * R.layout.item_search_toy_empty, taking DataBindingUtil's default component when none is passed.
 * bind wraps a view that is already inflated. The fields are final, set once in the constructor
 * from views a subclass has located.
 */
package com.fenvera.dan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenvera.dan.R;

public abstract class ItemSearchToyEmptyBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView correct;
    @NonNull
    public final android.widget.ImageView cry;
    @NonNull
    public final android.widget.TextView error;
    @NonNull
    public final android.widget.RelativeLayout layoutEmptyView;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.TextView tvTitle2;

    /**
     * Parameters are ordered by field name, not by view slot, so the implementation must pass its
     * slots in this order. For example, correct comes from slot 5 and layoutEmptyView from slot 0.
     */
    protected ItemSearchToyEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView correct
        , android.widget.ImageView cry
        , android.widget.TextView error
        , android.widget.RelativeLayout layoutEmptyView
        , android.widget.TextView tvTitle
        , android.widget.TextView tvTitle2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.correct = correct;
        this.cry = cry;
        this.error = error;
        this.layoutEmptyView = layoutEmptyView;
        this.tvTitle = tvTitle;
        this.tvTitle2 = tvTitle2;
    }

    @NonNull
    public static ItemSearchToyEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSearchToyEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemSearchToyEmptyBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_search_toy_empty, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemSearchToyEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSearchToyEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemSearchToyEmptyBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_search_toy_empty, null, false, bindingComponent);
    }

    /**
     * The view must be the root of item_search_toy_empty. The layout id lets the library resolve
     * the binding class before the cast.
     */
    public static ItemSearchToyEmptyBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemSearchToyEmptyBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemSearchToyEmptyBinding)bind(bindingComponent, view, R.layout.item_search_toy_empty);
    }

}
