/*
 * Holds the nine views of the item_card layout and the static entry points that inflate it or bind
 * an existing tree. Overloads without a component fetch DataBindingUtil's default component and
 * forward to the deprecated overloads. Those give R.layout.item_card to inflateInternal or
 * ViewDataBinding.bind and cast the result to this type. The constructor is protected and fills
 * every field once, so the views stay fixed for the life of the binding; ItemCardBindingImpl
 * supplies them from its slot array.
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
 * Binding base class for the item_card layout; each field is a view with an id in it.
 */
public abstract class ItemCardBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView adobeCount;
    @NonNull
    public final android.widget.RelativeLayout backGround;
    /**
     * Root of the layout; ItemCardBindingImpl passes slot 0 of its bindings array.
     */
    @NonNull
    public final androidx.cardview.widget.CardView cardView;
    @NonNull
    public final android.widget.ImageView image;
    @NonNull
    public final android.widget.ImageView imgBook;
    @NonNull
    public final android.widget.LinearLayout llyAdobe;
    @NonNull
    public final android.widget.TextView name;
    @NonNull
    public final android.widget.TextView time;
    @NonNull
    public final android.widget.TextView title;

    /**
     * Parameters are in field order, not slot order. ItemCardBindingImpl passes slot 8 first, so
     * adobeCount is the view with id adobe_count, and it passes slot 0 third for cardView.
     */
    protected ItemCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView adobeCount
        , android.widget.RelativeLayout backGround
        , androidx.cardview.widget.CardView cardView
        , android.widget.ImageView image
        , android.widget.ImageView imgBook
        , android.widget.LinearLayout llyAdobe
        , android.widget.TextView name
        , android.widget.TextView time
        , android.widget.TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adobeCount = adobeCount;
        this.backGround = backGround;
        this.cardView = cardView;
        this.image = image;
        this.imgBook = imgBook;
        this.llyAdobe = llyAdobe;
        this.name = name;
        this.time = time;
        this.title = title;
    }

    @NonNull
    public static ItemCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The parent supplies layout parameters; with attachToRoot true the inflated view is also
        // added to it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemCardBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_card, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the view is neither attached nor given parent layout
        // parameters.
        return (ItemCardBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_card, null, false, bindingComponent);
    }

    public static ItemCardBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemCardBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemCardBinding)bind(bindingComponent, view, R.layout.item_card);
    }

}
