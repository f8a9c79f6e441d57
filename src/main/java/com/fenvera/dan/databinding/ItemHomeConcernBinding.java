/*
 * Exposes three views of the item_home_concern layout, a head image, a more image and a
 * description text, as public final fields. The binding is obtained by inflating or by attaching
 * to an existing view. The protected constructor stores views that the subclass picks from its
 * mapped array. The overloads without a component argument look up DataBindingUtil's default one.
 * They pass it to deprecated overloads that call the base inflateInternal or bind with
 * R.layout.item_home_concern and cast the result.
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
 * Binding base class for the item_home_concern layout; each field is a view with an id in it.
 */
public abstract class ItemHomeConcernBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imgHead;
    @NonNull
    public final android.widget.ImageView imgMore;
    @NonNull
    public final android.widget.TextView tvDesc;

    /**
     * Arguments arrive in field order imgHead, imgMore, tvDesc, while the subclass's table numbers
     * them 1, 3 and 2.
     */
    protected ItemHomeConcernBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imgHead
        , android.widget.ImageView imgMore
        , android.widget.TextView tvDesc
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgHead = imgHead;
        this.imgMore = imgMore;
        this.tvDesc = tvDesc;
    }

    @NonNull
    public static ItemHomeConcernBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component before delegating.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHomeConcernBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates item_home_concern under root, adding it to root only if attachToRoot is true,
        // and returns the attached binding.
        return (ItemHomeConcernBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_home_concern, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemHomeConcernBinding inflate(@NonNull LayoutInflater inflater) {
        // One-argument form that supplies the default component and, through the next overload, no
        // parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHomeConcernBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with no attach leaves the returned root view free to be added elsewhere.
        return (ItemHomeConcernBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_home_concern, null, false, bindingComponent);
    }

    public static ItemHomeConcernBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemHomeConcernBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Finds the binding for a view inflated from item_home_concern and casts it to this type.
        return (ItemHomeConcernBinding)bind(bindingComponent, view, R.layout.item_home_concern);
    }

}
