/*
 * Gives typed access to the views of the item_second_toy layout and creates a binding for it. It
 * can either inflate the layout resource or wrap a view tree that is already inflated. Every
 * inflate and bind overload ends in a ViewDataBinding helper called with R.layout.item_second_toy,
 * and the shorter overloads fill in DataBindingUtil's default component. A subclass supplies the
 * views through the protected constructor, so the public fields are set once and only read
 * afterwards.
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
 * Binding base class for the item_second_toy layout; each field is a view with an id in it.
 */
public abstract class ItemSecondToyBinding extends ViewDataBinding {
    @NonNull
    public final androidx.cardview.widget.CardView cardView;
    @NonNull
    public final android.widget.CheckBox cbChoose;
    @NonNull
    public final android.widget.ImageView imgHead;
    @NonNull
    public final android.widget.TextView tvPrice;
    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * Subclasses pass each view already cast to its field type, in this parameter order;
     * _localFieldCount is the number of observed fields, which the subclass gives as 0.
     */
    protected ItemSecondToyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView cardView
        , android.widget.CheckBox cbChoose
        , android.widget.ImageView imgHead
        , android.widget.TextView tvPrice
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.cbChoose = cbChoose;
        this.imgHead = imgHead;
        this.tvPrice = tvPrice;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemSecondToyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component, so both build the
        // same binding type.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSecondToyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the inflated tree is added to root; with it false, root only
        // supplies layout parameters, as in LayoutInflater.inflate.
        return (ItemSecondToyBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_second_toy, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemSecondToyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSecondToyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes no parent and attachToRoot false, so the returned tree is not attached to any
        // view.
        return (ItemSecondToyBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_second_toy, null, false, bindingComponent);
    }

    public static ItemSecondToyBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemSecondToyBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from item_second_toy instead of inflating a new one; the
        // layout id tells the helper which binding class to build.
        return (ItemSecondToyBinding)bind(bindingComponent, view, R.layout.item_second_toy);
    }

}
