/*
 * Holds the views of the item_robot_toy_detail_old layout as final fields and offers static entry
 * points that either inflate that layout or attach to a view already inflated from it. The inflate
 * and bind overloads without a component fetch the default component from DataBindingUtil. They
 * forward to the variants that take one, which pass R.layout.item_robot_toy_detail_old to the
 * ViewDataBinding helpers and cast the result to this type. Subclasses supply the views through
 * the protected constructor.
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
 * Binding base class for the item_robot_toy_detail_old layout; each field is a view with an id in it.
 */
public abstract class ItemRobotToyDetailOldBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView img;
    @NonNull
    public final android.widget.ImageView imgMenu;
    @NonNull
    public final android.widget.LinearLayout llyBottom;
    @NonNull
    public final android.widget.LinearLayout llyContent;
    @NonNull
    public final android.widget.TextView tvAdd;
    @NonNull
    public final android.widget.TextView tvBuy;
    @NonNull
    public final com.fenvera.dklib.widget.ricktextview.RichTextView tvContent;
    @NonNull
    public final android.widget.TextView tvLabel1;
    @NonNull
    public final android.widget.TextView tvLabel2;
    @NonNull
    public final android.widget.TextView tvMmdd;
    @NonNull
    public final android.widget.TextView tvYyyy;

    /**
     * Takes each view already looked up by the subclass; _localFieldCount is the number of
     * observable fields the binding tracks and goes straight to ViewDataBinding.
     */
    protected ItemRobotToyDetailOldBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView img
        , android.widget.ImageView imgMenu
        , android.widget.LinearLayout llyBottom
        , android.widget.LinearLayout llyContent
        , android.widget.TextView tvAdd
        , android.widget.TextView tvBuy
        , com.fenvera.dklib.widget.ricktextview.RichTextView tvContent
        , android.widget.TextView tvLabel1
        , android.widget.TextView tvLabel2
        , android.widget.TextView tvMmdd
        , android.widget.TextView tvYyyy
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.img = img;
        this.imgMenu = imgMenu;
        this.llyBottom = llyBottom;
        this.llyContent = llyContent;
        this.tvAdd = tvAdd;
        this.tvBuy = tvBuy;
        this.tvContent = tvContent;
        this.tvLabel1 = tvLabel1;
        this.tvLabel2 = tvLabel2;
        this.tvMmdd = tvMmdd;
        this.tvYyyy = tvYyyy;
    }

    @NonNull
    public static ItemRobotToyDetailOldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component so callers need not supply one; the result is the same as
        // calling the four-argument form with it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemRobotToyDetailOldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the inflated view is added to root; when root is null there is no
        // parent to add it to, and LayoutInflater ignores attachToRoot.
        return (ItemRobotToyDetailOldBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_robot_toy_detail_old, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemRobotToyDetailOldBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemRobotToyDetailOldBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a container itself.
        return (ItemRobotToyDetailOldBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_robot_toy_detail_old, null, false, bindingComponent);
    }

    public static ItemRobotToyDetailOldBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemRobotToyDetailOldBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Looks up a binding for a view inflated from item_robot_toy_detail_old; the cast assumes
        // the binding that comes back is of this type.
        return (ItemRobotToyDetailOldBinding)bind(bindingComponent, view, R.layout.item_robot_toy_detail_old);
    }

}
