/*
 * Holds typed references to the four id-bearing views of item_shunt_upload: a FrameLayout, two
 * ImageViews and a ProgressBar. Instances come from the static inflate overloads, which end in
 * ViewDataBinding.inflateInternal with R.layout.item_shunt_upload, or from the bind overloads,
 * which wrap an already inflated view. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The constructor does no lookup itself and just stores
 * what the subclass found.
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
 * Binding base class for the item_shunt_upload layout; each field is a view with an id in it.
 */
public abstract class ItemShuntUploadBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout cardImg;
    @NonNull
    public final android.widget.ImageView image;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final android.widget.ImageView repo;

    protected ItemShuntUploadBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout cardImg
        , android.widget.ImageView image
        , android.widget.ProgressBar progressBar
        , android.widget.ImageView repo
    ) {
        // The views are assigned after super returns; because they are final, each is set exactly
        // once here.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardImg = cardImg;
        this.image = image;
        this.progressBar = progressBar;
        this.repo = repo;
    }

    @NonNull
    public static ItemShuntUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Defaults the component and keeps the caller's parent and attach choice.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemShuntUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemShuntUploadBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_shunt_upload, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemShuntUploadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemShuntUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Produces a detached root, and the caller decides where to add it.
        return (ItemShuntUploadBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_shunt_upload, null, false, bindingComponent);
    }

    public static ItemShuntUploadBinding bind(@NonNull View view) {
        // Wraps an existing view instead of inflating, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemShuntUploadBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemShuntUploadBinding)bind(bindingComponent, view, R.layout.item_shunt_upload);
    }

}
