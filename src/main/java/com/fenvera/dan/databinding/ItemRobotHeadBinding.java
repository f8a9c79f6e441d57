/*
 * Gives typed access to the CardView root and the image of the item_robot_head layout, for code
 * that inflates the layout or attaches to a view already inflated from it. Overloads without a
 * component argument take DataBindingUtil's default and forward to the deprecated overloads, which
 * pass the layout id to ViewDataBinding. Both fields are final and set only by the constructor.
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
 * Binding base class for the item_robot_head layout; each field is a view with an id in it.
 */
public abstract class ItemRobotHeadBinding extends ViewDataBinding {
    @NonNull
    public final androidx.cardview.widget.CardView cardView;
    @NonNull
    public final android.widget.ImageView img;

    /**
     * A subclass passes the card first and the image second; the fields are never reassigned
     * afterwards.
     */
    protected ItemRobotHeadBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView cardView
        , android.widget.ImageView img
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.img = img;
    }

    @NonNull
    public static ItemRobotHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemRobotHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters for the card, and the
        // caller adds the view itself.
        return (ItemRobotHeadBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_robot_head, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemRobotHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemRobotHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemRobotHeadBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_robot_head, null, false, bindingComponent);
    }

    public static ItemRobotHeadBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemRobotHeadBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // This works only on the root of an item_robot_head tree, since the lookup is keyed by
        // this layout id.
        return (ItemRobotHeadBinding)bind(bindingComponent, view, R.layout.item_robot_head);
    }

}
