/*
 * Holds the seven views of the item_search_content layout as final fields, among them a
 * RecyclerView, a Space and a CheckedTextView. Static methods either inflate the layout fresh or
 * bind a view already inflated from it. The overloads without a component fetch DataBindingUtil's
 * default and delegate to the @Deprecated overloads that take one. Those call the ViewDataBinding
 * helpers with R.layout.item_search_content and cast the result.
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
 * Binding base class for the item_search_content layout; each field is a view with an id in it.
 */
public abstract class ItemSearchContentBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imgHead;
    @NonNull
    public final android.widget.LinearLayout llyContent;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.Space space;
    @NonNull
    public final android.widget.CheckedTextView tvFocus;
    @NonNull
    public final android.widget.TextView tvPublish;
    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * Stores the views in the order the subclass passes them; _localFieldCount is handed to
     * ViewDataBinding unchanged.
     */
    protected ItemSearchContentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imgHead
        , android.widget.LinearLayout llyContent
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.Space space
        , android.widget.CheckedTextView tvFocus
        , android.widget.TextView tvPublish
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgHead = imgHead;
        this.llyContent = llyContent;
        this.recyclerView = recyclerView;
        this.space = space;
        this.tvFocus = tvFocus;
        this.tvPublish = tvPublish;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemSearchContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with DataBindingUtil's default component; root and attachToRoot reach the
        // inflating overload unchanged.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSearchContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemSearchContentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_search_content, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemSearchContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSearchContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Uses no parent and never attaches, so layout parameters from a container are not applied
        // and the caller adds the root view itself.
        return (ItemSearchContentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_search_content, null, false, bindingComponent);
    }

    public static ItemSearchContentBinding bind(@NonNull View view) {
        // The view must come from item_search_content; the default component is used.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemSearchContentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Casts the looked-up binding to this type, so a view from another layout does not give an
        // ItemSearchContentBinding.
        return (ItemSearchContentBinding)bind(bindingComponent, view, R.layout.item_search_content);
    }

}
