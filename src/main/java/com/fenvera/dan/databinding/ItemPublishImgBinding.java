/*
 * Gives typed access to the single image view of the item_publish_img layout and provides static
 * ways to obtain it. The inflate methods create the layout together with its binding, while the
 * bind methods attach to a tree the caller already holds. Every overload without a component
 * argument supplies DataBindingUtil.getDefaultComponent() and delegates, so each path ends in
 * ViewDataBinding with R.layout.item_publish_img.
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
 * Binding base class for the item_publish_img layout; each field is a view with an id in it.
 */
public abstract class ItemPublishImgBinding extends ViewDataBinding {
    /**
     * The only view exposed. It is final and is set once in the constructor.
     */
    @NonNull
    public final android.widget.ImageView imgContent;

    /**
     * The subclass passes the image it located. The root, component and observed-field count go to
     * ViewDataBinding.
     */
    protected ItemPublishImgBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imgContent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgContent = imgContent;
    }

    @NonNull
    public static ItemPublishImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPublishImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates item_publish_img under root, attaching it only if attachToRoot is true, and
        // casts the returned binding to this type.
        return (ItemPublishImgBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_publish_img, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemPublishImgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPublishImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passing no parent and false gives a detached tree, so the root's layout params wait for
        // whichever container adds it.
        return (ItemPublishImgBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_publish_img, null, false, bindingComponent);
    }

    public static ItemPublishImgBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemPublishImgBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Resolves the binding from a view that must be the root of item_publish_img; otherwise
        // the cast fails.
        return (ItemPublishImgBinding)bind(bindingComponent, view, R.layout.item_publish_img);
    }

}
