/*
 * Exposes the seven views of item_brand that carry ids as final typed fields, and offers static
 * ways to inflate the layout or bind an existing view tree. Factory methods without a component
 * forward to their component-taking twins, passing DataBindingUtil.getDefaultComponent(). The
 * twins hand R.layout.item_brand to ViewDataBinding and cast the result. The fields are filled
 * only through the protected constructor, whose argument order a subclass must follow.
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
 * Binding base class for the item_brand layout; each field is a view with an id in it.
 */
public abstract class ItemBrandBinding extends ViewDataBinding {
    /**
     * cardBg and cardView share the CardView type, so swapping their arguments in a subclass would
     * still compile but point each field at the other card.
     */
    @NonNull
    public final androidx.cardview.widget.CardView cardBg;
    @NonNull
    public final androidx.cardview.widget.CardView cardView;
    @NonNull
    public final android.widget.ImageView imgBg;
    /**
     * In the binding built by ItemBrandBindingImpl this is the root view, taken from slot 0, not a
     * child.
     */
    @NonNull
    public final android.widget.LinearLayout llyContent;
    /**
     * llyEmpty and llyUser are both LinearLayouts, so a swap in a subclass's argument order would
     * compile unnoticed.
     */
    @NonNull
    public final android.widget.LinearLayout llyEmpty;
    @NonNull
    public final android.widget.LinearLayout llyUser;
    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * Parameters follow field order, not layout order. The subclass supplies them from array slots
     * 2, 1, 3, 0, 6, 5 and 4 in turn.
     */
    protected ItemBrandBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView cardBg
        , androidx.cardview.widget.CardView cardView
        , android.widget.ImageView imgBg
        , android.widget.LinearLayout llyContent
        , android.widget.LinearLayout llyEmpty
        , android.widget.LinearLayout llyUser
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardBg = cardBg;
        this.cardView = cardView;
        this.imgBg = imgBg;
        this.llyContent = llyContent;
        this.llyEmpty = llyEmpty;
        this.llyUser = llyUser;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemBrandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemBrandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The parent may be null. attachToRoot decides whether the new tree is added to it or the
        // parent is only used for layout params.
        return (ItemBrandBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_brand, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemBrandBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemBrandBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and no attach, so the returned root has no parent layout params until it is
        // added somewhere.
        return (ItemBrandBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_brand, null, false, bindingComponent);
    }

    public static ItemBrandBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemBrandBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Uses the view's existing tree; the cast expects the item_brand layout.
        return (ItemBrandBinding)bind(bindingComponent, view, R.layout.item_brand);
    }

}
