/*
 * Base binding for item_report_img that exposes its image content, delete image and circular
 * progress view as final fields. Static factories either inflate the layout or attach to an
 * existing view. Each inflate overload without a component fills in DataBindingUtil's default
 * component and forwards to the deprecated overload that takes one, which calls inflateInternal
 * with R.layout.item_report_img. The bind methods follow the same pattern through
 * ViewDataBinding's bind helper, and the concrete subclass supplies the views to the constructor.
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
 * Binding base class for the item_report_img layout; each field is a view with an id in it.
 */
public abstract class ItemReportImgBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imgContent;
    @NonNull
    public final android.widget.ImageView imgDelete;
    @NonNull
    public final com.fenvera.dklib.widget.CircularProgressView progressBar;

    /**
     * The three views arrive already cast from the subclass's mapping array, and _localFieldCount
     * is passed through to ViewDataBinding unchanged.
     */
    protected ItemReportImgBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imgContent
        , android.widget.ImageView imgDelete
        , com.fenvera.dklib.widget.CircularProgressView progressBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgContent = imgContent;
        this.imgDelete = imgDelete;
        this.progressBar = progressBar;
    }

    @NonNull
    public static ItemReportImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemReportImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemReportImgBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_report_img, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemReportImgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemReportImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and attachToRoot false, so the returned binding's root is detached
        // and the caller must add it to a container.
        return (ItemReportImgBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_report_img, null, false, bindingComponent);
    }

    public static ItemReportImgBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemReportImgBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemReportImgBinding)bind(bindingComponent, view, R.layout.item_report_img);
    }

}
