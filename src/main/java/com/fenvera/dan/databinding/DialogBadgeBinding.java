/*
 * Holds the five id'd views of dialog_badge and offers static factories to create them. The
 * inflate overloads call the generic ViewDataBinding.inflateInternal with R.layout.dialog_badge,
 * so no cast is needed. bind narrows the base lookup for an already inflated view. Each overload
 * without a component forwards with DataBindingUtil.getDefaultComponent().
 */
package com.fenvera.dan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvera.dan.R;

/**
 * Binding for dialog_badge: the badge dialog (image, title, description, confirm and close
 * buttons). The fields are never reassigned.
 */
public abstract class DialogBadgeBinding extends ViewDataBinding {

    @NonNull
    public final ImageView image;
    @NonNull
    public final ImageView imgClose;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvSubmit;
    @NonNull
    public final TextView tvTitle;

    /**
     * Parameters are alphabetical by field name (image, imgClose, tvDesc, tvSubmit, tvTitle); the
     * subclass must pass its views in this order.
     */
    protected DialogBadgeBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView image
            , ImageView imgClose
            , TextView tvDesc
            , TextView tvSubmit
            , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.imgClose = imgClose;
        this.tvDesc = tvDesc;
        this.tvSubmit = tvSubmit;
        this.tvTitle = tvTitle;
    }

    @Nullable
    public static DialogBadgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the parent only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static DialogBadgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The type argument fixes the return type of inflateInternal to this binding.
        return ViewDataBinding.<DialogBadgeBinding>inflateInternal(inflater, R.layout.dialog_badge, root, attachToRoot, bindingComponent);
    }

    @Nullable
    public static DialogBadgeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static DialogBadgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and leaves the root detached.
        return ViewDataBinding.<DialogBadgeBinding>inflateInternal(inflater, R.layout.dialog_badge, null, false, bindingComponent);
    }

    @Nullable
    public static DialogBadgeBinding bind(@NonNull View view) {
        // Expects the root of a dialog_badge inflation.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static DialogBadgeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The base bind looks up the binding by layout id; the cast narrows it to this type.
        return (DialogBadgeBinding) bind(bindingComponent, view, R.layout.dialog_badge);
    }
}
