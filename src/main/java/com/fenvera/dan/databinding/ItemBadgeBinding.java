/*
 * Gives typed access to the two identified views of item_badge, a TextView title and an NGridView.
 * It offers static ways to obtain the binding by inflating R.layout.item_badge or by wrapping an
 * existing view. The short overloads add DataBindingUtil.getDefaultComponent() and delegate to the
 * long ones, which call ViewDataBinding.inflateInternal or ViewDataBinding.bind.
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
 * Binding base class for the item_badge layout; each field is a view with an id in it.
 */
public abstract class ItemBadgeBinding extends ViewDataBinding {
    @NonNull
    public final com.fenvera.dan.ui.badge.NGridView gridView;
    @NonNull
    public final android.widget.TextView title;

    /**
     * The argument order is gridView then title, the reverse of their slot order in the subclass.
     */
    protected ItemBadgeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.fenvera.dan.ui.badge.NGridView gridView
        , android.widget.TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gridView = gridView;
        this.title = title;
    }

    /**
     * When attachToRoot is true the inflated view is added to root; when false, root only provides
     * layout parameters.
     */
    @NonNull
    public static ItemBadgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemBadgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemBadgeBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_badge, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemBadgeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Detached inflation: a null parent and false, so no layout parameters come from a parent.
     */
    @NonNull
    @Deprecated
    public static ItemBadgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemBadgeBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_badge, null, false, bindingComponent);
    }

    public static ItemBadgeBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast narrows ViewDataBinding.bind's base-type result; the view must have been inflated
     * from item_badge.
     */
    @Deprecated
    public static ItemBadgeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemBadgeBinding)bind(bindingComponent, view, R.layout.item_badge);
    }

}
