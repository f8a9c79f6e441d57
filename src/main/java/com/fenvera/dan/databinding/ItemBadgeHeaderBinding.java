/*
 * Gives typed access to the three identified views of item_badge_header: the name and tag
 * TextViews and the userImage ImageView. Instances come from inflating R.layout.item_badge_header
 * or from wrapping a view already inflated from it. The short overloads add
 * DataBindingUtil.getDefaultComponent() and delegate to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. The subclass passes the views to the protected constructor.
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
 * Binding base class for the item_badge_header layout; each field is a view with an id in it.
 */
public abstract class ItemBadgeHeaderBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView name;
    /**
     * A TextView field, unrelated to the tag of any view.
     */
    @NonNull
    public final android.widget.TextView tag;
    @NonNull
    public final android.widget.ImageView userImage;

    /**
     * The order is name, tag, userImage, which the subclass fills from slots 2, 3 and 1.
     */
    protected ItemBadgeHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView name
        , android.widget.TextView tag
        , android.widget.ImageView userImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.name = name;
        this.tag = tag;
        this.userImage = userImage;
    }

    /**
     * When attachToRoot is true the inflated view is added to root; when false, root only provides
     * layout parameters.
     */
    @NonNull
    public static ItemBadgeHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemBadgeHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemBadgeHeaderBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_badge_header, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemBadgeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * A null parent and false leave the view detached, with no layout parameters from a parent.
     */
    @NonNull
    @Deprecated
    public static ItemBadgeHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemBadgeHeaderBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_badge_header, null, false, bindingComponent);
    }

    public static ItemBadgeHeaderBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemBadgeHeaderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemBadgeHeaderBinding)bind(bindingComponent, view, R.layout.item_badge_header);
    }

}
