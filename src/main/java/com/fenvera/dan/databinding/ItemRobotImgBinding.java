/*
 * Provides typed access to the CardView root and the image of the item_robot_img layout, obtained
 * by inflating that layout or by looking up the binding of a view already inflated from it. Each
 * overload lacking a component argument uses DataBindingUtil's default and forwards to its
 * deprecated counterpart, which supplies the layout id to ViewDataBinding. The two fields are
 * final and set once by the constructor.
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
 * Binding base class for the item_robot_img layout; each field is a view with an id in it.
 */
public abstract class ItemRobotImgBinding extends ViewDataBinding {
    @NonNull
    public final androidx.cardview.widget.CardView cardContent;
    @NonNull
    public final android.widget.ImageView img;

    /**
     * Stores the card and image a subclass found; they stay fixed for the binding's life.
     */
    protected ItemRobotImgBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView cardContent
        , android.widget.ImageView img
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardContent = cardContent;
        this.img = img;
    }

    @NonNull
    public static ItemRobotImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemRobotImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemRobotImgBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_robot_img, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemRobotImgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemRobotImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent, so the card's layout_ attributes are not turned into layout
        // parameters and the view is left unattached.
        return (ItemRobotImgBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_robot_img, null, false, bindingComponent);
    }

    public static ItemRobotImgBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemRobotImgBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of an item_robot_img tree, because the lookup is keyed by that
        // layout id.
        return (ItemRobotImgBinding)bind(bindingComponent, view, R.layout.item_robot_img);
    }

}
