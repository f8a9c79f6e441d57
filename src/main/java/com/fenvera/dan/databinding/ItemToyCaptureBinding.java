/*
 * Exposes five views of the item_toy_capture layout through a binding: a card view, a check box,
 * the content ConstraintLayout, an image and a title. It also offers static factories to inflate
 * that layout or wrap a view already built from it. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.item_toy_capture and casts the result.
 * Those called without a component use DataBindingUtil's default.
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
 * Binding base class for the item_toy_capture layout; each field is a view with an id in it.
 */
public abstract class ItemToyCaptureBinding extends ViewDataBinding {
    @NonNull
    public final androidx.cardview.widget.CardView cardView;
    @NonNull
    public final android.widget.CheckBox cbChoose;
    /**
     * conContent is the layout's root; ItemToyCaptureBindingImpl fills it from slot 0.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout conContent;
    @NonNull
    public final android.widget.ImageView imgHead;
    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * Parameters are in alphabetical field order, and the subclass passes slots 1, 3, 0, 2 and 4
     * to match them.
     */
    protected ItemToyCaptureBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView cardView
        , android.widget.CheckBox cbChoose
        , androidx.constraintlayout.widget.ConstraintLayout conContent
        , android.widget.ImageView imgHead
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.cbChoose = cbChoose;
        this.conContent = conContent;
        this.imgHead = imgHead;
        this.tvTitle = tvTitle;
    }

    /**
     * root gives layout params, and when attachToRoot is true the new view is also added to root.
     */
    @NonNull
    public static ItemToyCaptureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemToyCaptureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemToyCaptureBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_toy_capture, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemToyCaptureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Null parent and no attaching, so the caller must add the returned root to a container
     * itself.
     */
    @NonNull
    @Deprecated
    public static ItemToyCaptureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemToyCaptureBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_toy_capture, null, false, bindingComponent);
    }

    /**
     * Wraps a view already inflated from item_toy_capture instead of inflating it again.
     */
    public static ItemToyCaptureBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemToyCaptureBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemToyCaptureBinding)bind(bindingComponent, view, R.layout.item_toy_capture);
    }

}
