/*
 * Gives typed access to eight TextViews, h1 to h8, in the item_brand_question layout, along with
 * the static ways to create or attach a binding. inflate builds the tree from
 * R.layout.item_brand_question, optionally inside a parent, and bind wraps an existing tree. Every
 * overload without a component argument fills in DataBindingUtil.getDefaultComponent() and calls
 * its @Deprecated twin. A subclass supplies the eight views through the protected constructor.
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
 * Binding base class for the item_brand_question layout; each field is a view with an id in it.
 */
public abstract class ItemBrandQuestionBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView h1;
    @NonNull
    public final android.widget.TextView h2;
    @NonNull
    public final android.widget.TextView h3;
    @NonNull
    public final android.widget.TextView h4;
    @NonNull
    public final android.widget.TextView h5;
    @NonNull
    public final android.widget.TextView h6;
    @NonNull
    public final android.widget.TextView h7;
    @NonNull
    public final android.widget.TextView h8;

    /**
     * The eight TextViews arrive in order h1 to h8; each field is final and set once here.
     */
    protected ItemBrandQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView h1
        , android.widget.TextView h2
        , android.widget.TextView h3
        , android.widget.TextView h4
        , android.widget.TextView h5
        , android.widget.TextView h6
        , android.widget.TextView h7
        , android.widget.TextView h8
    ) {
        // The local field count passed up is the number of observed fields; the subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.h1 = h1;
        this.h2 = h2;
        this.h3 = h3;
        this.h4 = h4;
        this.h5 = h5;
        this.h6 = h6;
        this.h7 = h7;
        this.h8 = h8;
    }

    @NonNull
    public static ItemBrandQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemBrandQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // A non-null root supplies layout parameters and also receives the view only when
        // attachToRoot is true.
        return (ItemBrandQuestionBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_brand_question, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemBrandQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemBrandQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and false, the returned root view is not attached anywhere.
        return (ItemBrandQuestionBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_brand_question, null, false, bindingComponent);
    }

    public static ItemBrandQuestionBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemBrandQuestionBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only when the binding found or created for the view is an
        // ItemBrandQuestionBinding, so the view should come from item_brand_question.
        return (ItemBrandQuestionBinding)bind(bindingComponent, view, R.layout.item_brand_question);
    }

}
