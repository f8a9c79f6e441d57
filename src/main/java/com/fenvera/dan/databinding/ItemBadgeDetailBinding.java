/*
 * Gives typed access to the five identified views of item_badge_detail: three TextViews (badge,
 * desc, title) and two ImageViews (image, imageBg). Instances come from inflating
 * R.layout.item_badge_detail or from wrapping a view already inflated from it. Each short overload
 * fills in DataBindingUtil.getDefaultComponent() before delegating to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. The subclass passes the views in
 * through the protected constructor.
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
 * Binding base class for the item_badge_detail layout; each field is a view with an id in it.
 */
public abstract class ItemBadgeDetailBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView badge;
    @NonNull
    public final android.widget.TextView desc;
    @NonNull
    public final android.widget.ImageView image;
    @NonNull
    public final android.widget.ImageView imageBg;
    @NonNull
    public final android.widget.TextView title;

    /**
     * Parameters come in alphabetical field order; the subclass fills them from slots 5, 4, 2, 1
     * and 3, in that order.
     */
    protected ItemBadgeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView badge
        , android.widget.TextView desc
        , android.widget.ImageView image
        , android.widget.ImageView imageBg
        , android.widget.TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.badge = badge;
        this.desc = desc;
        this.image = image;
        this.imageBg = imageBg;
        this.title = title;
    }

    /**
     * When attachToRoot is true the inflated view is added to root; when false, root only provides
     * layout parameters.
     */
    @NonNull
    public static ItemBadgeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemBadgeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemBadgeDetailBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_badge_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemBadgeDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * A null parent and false leave the view detached, with no layout parameters taken from a
     * parent.
     */
    @NonNull
    @Deprecated
    public static ItemBadgeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemBadgeDetailBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_badge_detail, null, false, bindingComponent);
    }

    public static ItemBadgeDetailBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Casts ViewDataBinding.bind's base-type result; the view must have been inflated from
     * item_badge_detail.
     */
    @Deprecated
    public static ItemBadgeDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemBadgeDetailBinding)bind(bindingComponent, view, R.layout.item_badge_detail);
    }

}
