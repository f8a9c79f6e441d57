/*
 * Exposes the item_home_left layout's six views as public final fields: a card, an image, an inner
 * content layout, the parent layout, a divider view and a title. The protected constructor
 * receives them, in alphabetical field order, from the subclass's mapped array. The overloads
 * without a component argument use DataBindingUtil's default component. They pass it to deprecated
 * overloads that call the base inflateInternal or bind with R.layout.item_home_left and cast the
 * result to this type.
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
 * Binding base class for the item_home_left layout; each field is a view with an id in it.
 */
public abstract class ItemHomeLeftBinding extends ViewDataBinding {
    /**
     * A CardView from the androidx cardview library.
     */
    @NonNull
    public final androidx.cardview.widget.CardView cardView;
    @NonNull
    public final android.widget.ImageView image;
    @NonNull
    public final android.widget.RelativeLayout layoutContent;
    /**
     * In ItemHomeLeftBindingImpl this field is filled from slot 0, so it is the layout's root
     * view.
     */
    @NonNull
    public final android.widget.RelativeLayout layoutParent;
    /**
     * Typed as a plain View; no widget-specific methods are available through it.
     */
    @NonNull
    public final android.view.View line;
    @NonNull
    public final android.widget.TextView title;

    /**
     * The six views must be passed in field order; the subclass maps slots 3, 4, 2, 0, 1, 5 onto
     * these parameters.
     */
    protected ItemHomeLeftBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView cardView
        , android.widget.ImageView image
        , android.widget.RelativeLayout layoutContent
        , android.widget.RelativeLayout layoutParent
        , android.view.View line
        , android.widget.TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.image = image;
        this.layoutContent = layoutContent;
        this.layoutParent = layoutParent;
        this.line = line;
        this.title = title;
    }

    @NonNull
    public static ItemHomeLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and delegates to the four-argument form.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHomeLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates item_home_left; root gives layout parameters, and attachToRoot decides whether
        // the view is also added to it.
        return (ItemHomeLeftBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_home_left, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemHomeLeftBinding inflate(@NonNull LayoutInflater inflater) {
        // Defaults both the component and, through the next overload, the parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHomeLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attach, so the caller places the returned root.
        return (ItemHomeLeftBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_home_left, null, false, bindingComponent);
    }

    public static ItemHomeLeftBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemHomeLeftBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Casts the binding resolved for an item_home_left view to this type.
        return (ItemHomeLeftBinding)bind(bindingComponent, view, R.layout.item_home_left);
    }

}
