/*
 * Gives typed access to three TextViews, h1, h2 and h3, in the item_brand_question2 layout, plus
 * static factories. The inflate overloads inflate R.layout.item_brand_question2, optionally into a
 * parent, and bind wraps a view tree that already exists. Each overload without a component
 * argument supplies DataBindingUtil.getDefaultComponent() and forwards to its @Deprecated twin. A
 * subclass maps the views and passes them to the protected constructor.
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
 * Binding base class for the item_brand_question2 layout; each field is a view with an id in it.
 */
public abstract class ItemBrandQuestion2Binding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView h1;
    @NonNull
    public final android.widget.TextView h2;
    @NonNull
    public final android.widget.TextView h3;

    /**
     * The three TextViews arrive in field order h1, h2 and h3; the subclass decides which mapped
     * slot goes to each.
     */
    protected ItemBrandQuestion2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView h1
        , android.widget.TextView h2
        , android.widget.TextView h3
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.h1 = h1;
        this.h2 = h2;
        this.h3 = h3;
    }

    @NonNull
    public static ItemBrandQuestion2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemBrandQuestion2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // If root is non-null it provides layout parameters, and it also receives the view only
        // when attachToRoot is true.
        return (ItemBrandQuestion2Binding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_brand_question2, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemBrandQuestion2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemBrandQuestion2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with false leaves the inflated view detached and without parent layout
        // parameters.
        return (ItemBrandQuestion2Binding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_brand_question2, null, false, bindingComponent);
    }

    public static ItemBrandQuestion2Binding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemBrandQuestion2Binding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only when the view's binding is of this type, so the view should come
        // from item_brand_question2.
        return (ItemBrandQuestion2Binding)bind(bindingComponent, view, R.layout.item_brand_question2);
    }

}
