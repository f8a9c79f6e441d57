/*
 * Exposes the item_guide layout's ImageView and description TextView as public final fields and
 * creates instances of the binding. The subclass passes these views to the protected constructor,
 * which stores them. The three-argument and one-argument inflate overloads, and bind(View), fetch
 * DataBindingUtil's default component. They forward it to deprecated overloads that do the real
 * work with R.layout.item_guide.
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
 * Binding base class for the item_guide layout; each field is a view with an id in it.
 */
public abstract class ItemGuideBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView image;
    @NonNull
    public final android.widget.TextView tvDesc;

    /**
     * Parameters follow the field order, image then tvDesc; ItemGuideBindingImpl passes array
     * slots 1 and 2 in that order.
     */
    protected ItemGuideBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView image
        , android.widget.TextView tvDesc
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.tvDesc = tvDesc;
    }

    @NonNull
    public static ItemGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component so callers need not supply one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates R.layout.item_guide under root, attaching it only when
        // attachToRoot is true, and the result is cast to this type.
        return (ItemGuideBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_guide, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with false means the returned view is detached and carries no parent
        // layout parameters.
        return (ItemGuideBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_guide, null, false, bindingComponent);
    }

    public static ItemGuideBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemGuideBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Resolves the binding for an already inflated item_guide view and casts it to this type.
        return (ItemGuideBinding)bind(bindingComponent, view, R.layout.item_guide);
    }

}
