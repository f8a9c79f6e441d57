/*
 * Declares the views of the item_capture layout that callers reach through a binding, and the
 * static ways to create one. The inflate overloads without a component fetch DataBindingUtil's
 * default component and forward to the deprecated overloads, which call inflateInternal with
 * R.layout.item_capture. bind does the same for a view tree that already exists. The object
 * returned is a concrete subclass such as ItemCaptureBindingImpl, whose constructor fills the five
 * final fields once.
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
 * Binding base class for the item_capture layout; each field is a view with an id in it.
 */
public abstract class ItemCaptureBinding extends ViewDataBinding {
    /**
     * Root of the layout: ItemCaptureBindingImpl passes slot 0 of its bindings array here.
     */
    @NonNull
    public final androidx.cardview.widget.CardView cardView;
    @NonNull
    public final android.widget.ImageView img;
    @NonNull
    public final android.widget.TextView tvDesc;
    @NonNull
    public final android.widget.TextView tvPrice;
    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * Stores the views in the order given, which differs from slot order. The subclass passes
     * slots 0, 1, 3, 4, 2, so tvTitle comes from slot 2.
     */
    protected ItemCaptureBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView cardView
        , android.widget.ImageView img
        , android.widget.TextView tvDesc
        , android.widget.TextView tvPrice
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.img = img;
        this.tvDesc = tvDesc;
        this.tvPrice = tvPrice;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemCaptureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCaptureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemCaptureBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_capture, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemCaptureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCaptureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Without a parent the view gets no layout parameters from one and is not attached.
        return (ItemCaptureBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_capture, null, false, bindingComponent);
    }

    public static ItemCaptureBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemCaptureBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemCaptureBinding)bind(bindingComponent, view, R.layout.item_capture);
    }

}
