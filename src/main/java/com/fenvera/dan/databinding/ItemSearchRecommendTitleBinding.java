/*
 * Gives typed access to the single text view of the recommend-title item layout and creates or
 * attaches bindings for it. The inflate overloads pass R.layout.item_search_recommend_title to
 * ViewDataBinding.inflateInternal, filling in DataBindingUtil's default component when the caller
 * leaves it out. bind attaches to a view already inflated from that layout. A subclass supplies
 * the view through the protected constructor, which stores it once in a final field.
 */
package com.fenvera.dan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenvera.dan.R;

public abstract class ItemSearchRecommendTitleBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView tvTitle;

    protected ItemSearchRecommendTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemSearchRecommendTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSearchRecommendTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemSearchRecommendTitleBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_search_recommend_title, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemSearchRecommendTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSearchRecommendTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemSearchRecommendTitleBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_search_recommend_title, null, false, bindingComponent);
    }

    /**
     * Expects the root view of an item_search_recommend_title layout. The layout id lets the
     * library pick the binding class for it before the cast.
     */
    public static ItemSearchRecommendTitleBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemSearchRecommendTitleBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemSearchRecommendTitleBinding)bind(bindingComponent, view, R.layout.item_search_recommend_title);
    }

}
