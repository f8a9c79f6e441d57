/*
 * Gives typed access to the three image views and the send text view of the item_shunt_image
 * layout, and creates its binding. Callers either inflate R.layout.item_shunt_image or wrap a tree
 * already inflated from it. All inflate and bind overloads reach a ViewDataBinding helper with
 * that id, and the shorter ones supply DataBindingUtil's default component. The subclass sets the
 * public fields once via the protected constructor.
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
 * Binding base class for the item_shunt_image layout; each field is a view with an id in it.
 */
public abstract class ItemShuntImageBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ex1;
    @NonNull
    public final android.widget.ImageView ex2;
    @NonNull
    public final android.widget.ImageView ex3;
    @NonNull
    public final android.widget.TextView send;

    /**
     * Subclasses pass views already cast, in this order; _localFieldCount counts observed fields
     * and is 0 from the subclass.
     */
    protected ItemShuntImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ex1
        , android.widget.ImageView ex2
        , android.widget.ImageView ex3
        , android.widget.TextView send
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ex1 = ex1;
        this.ex2 = ex2;
        this.ex3 = ex3;
        this.send = send;
    }

    @NonNull
    public static ItemShuntImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so it builds the same binding type as the
        // four-argument overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemShuntImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the tree joins root; with false, root only provides layout
        // parameters, as in LayoutInflater.inflate.
        return (ItemShuntImageBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_shunt_image, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemShuntImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemShuntImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Uses no parent and attachToRoot false, returning an unattached tree.
        return (ItemShuntImageBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_shunt_image, null, false, bindingComponent);
    }

    public static ItemShuntImageBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemShuntImageBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from item_shunt_image; the layout id chooses which binding
        // class the helper builds.
        return (ItemShuntImageBinding)bind(bindingComponent, view, R.layout.item_shunt_image);
    }

}
