/*
 * Base binding for item_rewards holding ten final view references: the root card view, two
 * relative layouts, four image views and three text views. Subclasses pass the views in a fixed
 * constructor order. Static inflate and bind factories create or look up a binding for
 * R.layout.item_rewards. Overloads without a component use DataBindingUtil's default component and
 * forward to the deprecated overload that takes one, so that overload is where the layout id is
 * applied.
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
 * Binding base class for the item_rewards layout; each field is a view with an id in it.
 */
public abstract class ItemRewardsBinding extends ViewDataBinding {
    @NonNull
    public final androidx.cardview.widget.CardView cardView;
    @NonNull
    public final android.widget.TextView desc;
    @NonNull
    public final android.widget.ImageView image;
    @NonNull
    public final android.widget.ImageView image2;
    @NonNull
    public final android.widget.ImageView imgReal;
    @NonNull
    public final android.widget.RelativeLayout layoutBot;
    @NonNull
    public final android.widget.RelativeLayout layoutTop;
    @NonNull
    public final android.widget.ImageView rrr;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final android.widget.TextView title2;

    /**
     * Arguments are ordered alphabetically by field name, not by layout order, so a subclass must
     * match each slot to the right parameter. The types must agree with the layout, or the
     * subclass's casts fail with ClassCastException.
     */
    protected ItemRewardsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView cardView
        , android.widget.TextView desc
        , android.widget.ImageView image
        , android.widget.ImageView image2
        , android.widget.ImageView imgReal
        , android.widget.RelativeLayout layoutBot
        , android.widget.RelativeLayout layoutTop
        , android.widget.ImageView rrr
        , android.widget.TextView title
        , android.widget.TextView title2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.desc = desc;
        this.image = image;
        this.image2 = image2;
        this.imgReal = imgReal;
        this.layoutBot = layoutBot;
        this.layoutTop = layoutTop;
        this.rrr = rrr;
        this.title = title;
        this.title2 = title2;
    }

    @NonNull
    public static ItemRewardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component so callers need not supply one; with attachToRoot true the
        // inflated tree is added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemRewardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemRewardsBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_rewards, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemRewardsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemRewardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemRewardsBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_rewards, null, false, bindingComponent);
    }

    public static ItemRewardsBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemRewardsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view is the root of an item_rewards layout. Passing a view that is
        // already bound returns the existing binding, which is found through the root tag.
        return (ItemRewardsBinding)bind(bindingComponent, view, R.layout.item_rewards);
    }

}
