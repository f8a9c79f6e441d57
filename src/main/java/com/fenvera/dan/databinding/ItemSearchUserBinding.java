/*
 * Holds references to the six views of a search-result user item: the content root, two images,
 * two text views and a CheckedTextView. It also offers the inflate and bind factories. The inflate
 * overloads go through ViewDataBinding.inflateInternal with R.layout.item_search_user, using
 * DataBindingUtil's default component when none is given. bind attaches to a view already inflated
 * from that layout. The protected constructor sets every field once.
 */
package com.fenvera.dan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenvera.dan.R;

public abstract class ItemSearchUserBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView imgHead;
    @NonNull
    public final android.widget.ImageView imgReal;
    @NonNull
    public final android.widget.TextView tvDesc;
    @NonNull
    public final android.widget.CheckedTextView tvFocus;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout viewContent;

    /**
     * Parameters follow field-name order rather than view slot order, so the implementation maps
     * its slots to match. For example, tvDesc takes slot 4 and viewContent takes slot 0.
     */
    protected ItemSearchUserBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imgHead
        , android.widget.ImageView imgReal
        , android.widget.TextView tvDesc
        , android.widget.CheckedTextView tvFocus
        , android.widget.TextView tvTitle
        , androidx.constraintlayout.widget.ConstraintLayout viewContent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgHead = imgHead;
        this.imgReal = imgReal;
        this.tvDesc = tvDesc;
        this.tvFocus = tvFocus;
        this.tvTitle = tvTitle;
        this.viewContent = viewContent;
    }

    @NonNull
    public static ItemSearchUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSearchUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemSearchUserBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_search_user, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemSearchUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSearchUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemSearchUserBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_search_user, null, false, bindingComponent);
    }

    /**
     * Expects the root view of item_search_user. The layout id lets the library pick the binding
     * class before the cast to this type.
     */
    public static ItemSearchUserBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemSearchUserBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemSearchUserBinding)bind(bindingComponent, view, R.layout.item_search_user);
    }

}
