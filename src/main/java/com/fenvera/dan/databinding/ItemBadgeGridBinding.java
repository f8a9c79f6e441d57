/*
 * Gives typed access to the four identified views of item_badge_grid: the badge, time and title
 * TextViews and the image ImageView. Instances come from inflating R.layout.item_badge_grid or
 * from wrapping a view already inflated from it. The overloads without a component add
 * DataBindingUtil.getDefaultComponent() and delegate to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. The subclass supplies the views through the protected constructor.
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
 * Binding base class for the item_badge_grid layout; each field is a view with an id in it.
 */
public abstract class ItemBadgeGridBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView badge;
    @NonNull
    public final android.widget.ImageView image;
    @NonNull
    public final android.widget.TextView time;
    @NonNull
    public final android.widget.TextView title;

    /**
     * Parameters follow alphabetical field order; the subclass fills them from slots 3, 1, 4 and
     * 2.
     */
    protected ItemBadgeGridBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView badge
        , android.widget.ImageView image
        , android.widget.TextView time
        , android.widget.TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.badge = badge;
        this.image = image;
        this.time = time;
        this.title = title;
    }

    /**
     * When attachToRoot is true the inflated view is added to root; when false, root only provides
     * layout parameters.
     */
    @NonNull
    public static ItemBadgeGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemBadgeGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemBadgeGridBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_badge_grid, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemBadgeGridBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * A null parent and false leave the view detached, with no layout parameters from a parent.
     */
    @NonNull
    @Deprecated
    public static ItemBadgeGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemBadgeGridBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_badge_grid, null, false, bindingComponent);
    }

    public static ItemBadgeGridBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The layout id passed on must match the layout the view was inflated from.
     */
    @Deprecated
    public static ItemBadgeGridBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemBadgeGridBinding)bind(bindingComponent, view, R.layout.item_badge_grid);
    }

}
