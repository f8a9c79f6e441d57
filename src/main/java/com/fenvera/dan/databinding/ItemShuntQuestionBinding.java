/*
 * Gives typed access to the no and yes ImageViews of the item_shunt_question layout, plus the
 * static ways to obtain a binding. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.item_shunt_question. Every bind overload ends in the base class bind(component,
 * view, layout) call. Overloads without a component pass DataBindingUtil.getDefaultComponent().
 * The constructor only stores views that a subclass has already located.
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
 * Binding base class for the item_shunt_question layout; each field is a view with an id in it.
 */
public abstract class ItemShuntQuestionBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView no;
    @NonNull
    public final android.widget.ImageView yes;

    protected ItemShuntQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView no
        , android.widget.ImageView yes
    ) {
        // _localFieldCount is how many observable fields the base class tracks; the subclass in
        // this document passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.no = no;
        this.yes = yes;
    }

    @NonNull
    public static ItemShuntQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemShuntQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemShuntQuestionBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_shunt_question, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemShuntQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemShuntQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with a null parent and attachToRoot false, so the root view comes back
        // detached, and its layout_ attributes are not applied until it is added to a parent.
        return (ItemShuntQuestionBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_shunt_question, null, false, bindingComponent);
    }

    public static ItemShuntQuestionBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemShuntQuestionBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemShuntQuestionBinding)bind(bindingComponent, view, R.layout.item_shunt_question);
    }

}
