/*
 * Holds final references to the card and image views of the item_home_right layout and offers
 * static ways to inflate it or wrap an already inflated view. Overloads without a component
 * forward to their deprecated twins with DataBindingUtil's default component. Those twins pass
 * R.layout.item_home_right to ViewDataBinding, and the concrete subclass fills both fields through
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
 * Binding base class for the item_home_right layout; each field is a view with an id in it.
 */
public abstract class ItemHomeRightBinding extends ViewDataBinding {
    @NonNull
    public final androidx.cardview.widget.CardView cardView;
    @NonNull
    public final android.widget.ImageView image;

    /**
     * cardView and image are assigned by position, so callers must pass the CardView first and the
     * ImageView second.
     */
    protected ItemHomeRightBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView cardView
        , android.widget.ImageView image
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.image = image;
    }

    /**
     * With attachToRoot false, the parent only supplies layout parameters and the view comes back
     * unattached.
     */
    @NonNull
    public static ItemHomeRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHomeRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only when the binding created for this layout id is a subclass of this
        // type.
        return (ItemHomeRightBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_home_right, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemHomeRightBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHomeRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemHomeRightBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_home_right, null, false, bindingComponent);
    }

    /**
     * Wraps an existing view from this layout instead of inflating a new one.
     */
    public static ItemHomeRightBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemHomeRightBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemHomeRightBinding)bind(bindingComponent, view, R.layout.item_home_right);
    }

}
