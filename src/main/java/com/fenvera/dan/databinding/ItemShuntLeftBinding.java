/*
 * Gives typed access to the content text view and two image views of the item_shunt_left layout,
 * and creates its binding. Callers either inflate R.layout.item_shunt_left or wrap a tree already
 * inflated from it. All overloads reach a ViewDataBinding helper with that id, and the shorter
 * ones use DataBindingUtil's default component. The subclass fills the public fields once through
 * the protected constructor.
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
 * Binding base class for the item_shunt_left layout; each field is a view with an id in it.
 */
public abstract class ItemShuntLeftBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView content;
    @NonNull
    public final android.widget.ImageView image;
    @NonNull
    public final android.widget.ImageView v;

    /**
     * Subclasses pass the views already cast, in this order; _localFieldCount is the
     * observed-field count, which the subclass gives as 0.
     */
    protected ItemShuntLeftBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView content
        , android.widget.ImageView image
        , android.widget.ImageView v
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.image = image;
        this.v = v;
    }

    @NonNull
    public static ItemShuntLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, yielding the same binding type as the
        // four-argument overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemShuntLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot true adds the tree to root; false uses root only for layout parameters, as
        // in LayoutInflater.inflate.
        return (ItemShuntLeftBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_shunt_left, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemShuntLeftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemShuntLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and attachToRoot false, so the returned tree is unattached.
        return (ItemShuntLeftBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_shunt_left, null, false, bindingComponent);
    }

    public static ItemShuntLeftBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemShuntLeftBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from item_shunt_left; the layout id tells the helper which
        // binding class to create.
        return (ItemShuntLeftBinding)bind(bindingComponent, view, R.layout.item_shunt_left);
    }

}
