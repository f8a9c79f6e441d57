/*
 * Gives typed access to the eight identified views of item_at_list: three ImageViews, a
 * RichTextView, three TextViews and the ConstraintLayout at the layout's root. Callers get an
 * instance by inflating the layout or by binding a view already inflated from it. Each overload
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.item_at_list, and
 * the short forms supply DataBindingUtil.getDefaultComponent(). The subclass resolves the views
 * and passes them, already cast, to the protected constructor.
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
 * Binding base class for the item_at_list layout; each field is a view with an id in it.
 */
public abstract class ItemAtListBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imgContent;
    @NonNull
    public final android.widget.ImageView imgHead;
    @NonNull
    public final android.widget.ImageView imgReal;
    @NonNull
    public final com.fenvera.dklib.widget.ricktextview.RichTextView tvContent;
    @NonNull
    public final android.widget.TextView tvLike;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvTime;
    /**
     * Filled by the subclass from slot 0, which is the layout's root view.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout viewContent;

    /**
     * Parameters are in alphabetical field order, which differs from the subclass's slot order, so
     * arguments must be matched by name.
     */
    protected ItemAtListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imgContent
        , android.widget.ImageView imgHead
        , android.widget.ImageView imgReal
        , com.fenvera.dklib.widget.ricktextview.RichTextView tvContent
        , android.widget.TextView tvLike
        , android.widget.TextView tvName
        , android.widget.TextView tvTime
        , androidx.constraintlayout.widget.ConstraintLayout viewContent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgContent = imgContent;
        this.imgHead = imgHead;
        this.imgReal = imgReal;
        this.tvContent = tvContent;
        this.tvLike = tvLike;
        this.tvName = tvName;
        this.tvTime = tvTime;
        this.viewContent = viewContent;
    }

    /**
     * When attachToRoot is true the inflated view is added to root; when false, root only provides
     * layout parameters.
     */
    @NonNull
    public static ItemAtListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Fixes the layout to R.layout.item_at_list and narrows inflateInternal's result with a cast.
     */
    @NonNull
    @Deprecated
    public static ItemAtListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemAtListBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_at_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemAtListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * A null parent and false mean the view is detached and gets no parent-derived layout
     * parameters.
     */
    @NonNull
    @Deprecated
    public static ItemAtListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemAtListBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_at_list, null, false, bindingComponent);
    }

    /**
     * Wraps a view already inflated from item_at_list, using the default component.
     */
    public static ItemAtListBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemAtListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemAtListBinding)bind(bindingComponent, view, R.layout.item_at_list);
    }

}
