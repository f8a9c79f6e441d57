/*
 * Holds the six views of the item_icon_list layout: a check box, an image, three text views and
 * the root ConstraintLayout. It also provides the static inflate and bind entry points. Overloads
 * without a component use DataBindingUtil's default and delegate to those that take one. Those
 * call ViewDataBinding.inflateInternal or bind with R.layout.item_icon_list and cast the result.
 * The concrete subclass supplies every view through the protected constructor.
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
 * Binding base class for the item_icon_list layout; each field is a view with an id in it.
 */
public abstract class ItemIconListBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.CheckBox cbState;
    @NonNull
    public final android.widget.ImageView imgHead;
    @NonNull
    public final android.widget.TextView tvDesc;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvState;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout viewContent;

    /**
     * The three TextView parameters share a type, so their order (tvDesc, tvName, tvState) is the
     * only thing that keeps the subclass from swapping them unnoticed.
     */
    protected ItemIconListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.CheckBox cbState
        , android.widget.ImageView imgHead
        , android.widget.TextView tvDesc
        , android.widget.TextView tvName
        , android.widget.TextView tvState
        , androidx.constraintlayout.widget.ConstraintLayout viewContent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbState = cbState;
        this.imgHead = imgHead;
        this.tvDesc = tvDesc;
        this.tvName = tvName;
        this.tvState = tvState;
        this.viewContent = viewContent;
    }

    /**
     * With attachToRoot true, the views join root. With root null, no parent layout params are
     * applied.
     */
    @NonNull
    public static ItemIconListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemIconListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemIconListBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_icon_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemIconListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates detached from any parent; the returned root view still has to be added to a
     * container.
     */
    @NonNull
    @Deprecated
    public static ItemIconListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemIconListBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_icon_list, null, false, bindingComponent);
    }

    /**
     * Binds a view that was already inflated from item_icon_list, using the default component.
     */
    public static ItemIconListBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemIconListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemIconListBinding)bind(bindingComponent, view, R.layout.item_icon_list);
    }

}
