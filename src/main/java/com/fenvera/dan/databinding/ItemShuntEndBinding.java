/*
 * Gives typed access to the single content text view of the item_shunt_end layout and creates its
 * binding. Callers either inflate R.layout.item_shunt_end or wrap a tree already inflated from it.
 * Every overload reaches a ViewDataBinding helper with that layout id, and the shorter ones use
 * DataBindingUtil's default component.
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
 * Binding base class for the item_shunt_end layout; each field is a view with an id in it.
 */
public abstract class ItemShuntEndBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView content;

    /**
     * Subclasses pass content already cast; _localFieldCount is the observed-field count, which
     * the subclass gives as 0.
     */
    protected ItemShuntEndBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView content
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
    }

    @NonNull
    public static ItemShuntEndBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so it returns the same binding type as the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemShuntEndBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot true adds the tree to root; false only uses root for layout parameters, as
        // in LayoutInflater.inflate.
        return (ItemShuntEndBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_shunt_end, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemShuntEndBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemShuntEndBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and attachToRoot false, so the tree comes back unattached.
        return (ItemShuntEndBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_shunt_end, null, false, bindingComponent);
    }

    public static ItemShuntEndBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemShuntEndBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from item_shunt_end; the layout id tells the helper which
        // binding class to create.
        return (ItemShuntEndBinding)bind(bindingComponent, view, R.layout.item_shunt_end);
    }

}
