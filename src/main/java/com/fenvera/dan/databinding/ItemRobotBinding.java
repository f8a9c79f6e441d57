/*
 * Base binding for item_robot holding seventeen final view references: the root card view, three
 * images, four linear layouts, a RichTextView and eight text views. A subclass supplies them in
 * the constructor's alphabetical order. Static factories inflate R.layout.item_robot or bind an
 * existing view. Each overload without a component takes DataBindingUtil's default and forwards to
 * a deprecated overload that takes one explicitly, and those call inflateInternal or
 * ViewDataBinding's bind with the layout id.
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
 * Binding base class for the item_robot layout; each field is a view with an id in it.
 */
public abstract class ItemRobotBinding extends ViewDataBinding {
    @NonNull
    public final androidx.cardview.widget.CardView cardView;
    @NonNull
    public final android.widget.ImageView img;
    @NonNull
    public final android.widget.ImageView imgDesire;
    @NonNull
    public final android.widget.ImageView imgMenu;
    @NonNull
    public final android.widget.LinearLayout llyBottom;
    @NonNull
    public final android.widget.LinearLayout llyContent;
    @NonNull
    public final android.widget.LinearLayout llyDetail;
    @NonNull
    public final android.widget.LinearLayout llyList;
    @NonNull
    public final android.widget.TextView tvAdd;
    @NonNull
    public final android.widget.TextView tvBuy;
    /**
     * tvContent uses the library's RichTextView rather than a plain TextView, so the layout's
     * tv_content element must be of that class for the subclass cast to succeed.
     */
    @NonNull
    public final com.fenvera.dklib.widget.ricktextview.RichTextView tvContent;
    @NonNull
    public final android.widget.TextView tvJump;
    @NonNull
    public final android.widget.TextView tvLabel1;
    @NonNull
    public final android.widget.TextView tvLabel2;
    @NonNull
    public final android.widget.TextView tvLabel3;
    @NonNull
    public final android.widget.TextView tvLabel4;
    @NonNull
    public final android.widget.TextView tvToCalendar;

    /**
     * Parameters follow field-name order, not the view order in the layout, so a subclass must
     * pair each mapped slot with the right parameter. Two TextView parameters swapped would still
     * compile and would silently exchange the views.
     */
    protected ItemRobotBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView cardView
        , android.widget.ImageView img
        , android.widget.ImageView imgDesire
        , android.widget.ImageView imgMenu
        , android.widget.LinearLayout llyBottom
        , android.widget.LinearLayout llyContent
        , android.widget.LinearLayout llyDetail
        , android.widget.LinearLayout llyList
        , android.widget.TextView tvAdd
        , android.widget.TextView tvBuy
        , com.fenvera.dklib.widget.ricktextview.RichTextView tvContent
        , android.widget.TextView tvJump
        , android.widget.TextView tvLabel1
        , android.widget.TextView tvLabel2
        , android.widget.TextView tvLabel3
        , android.widget.TextView tvLabel4
        , android.widget.TextView tvToCalendar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.img = img;
        this.imgDesire = imgDesire;
        this.imgMenu = imgMenu;
        this.llyBottom = llyBottom;
        this.llyContent = llyContent;
        this.llyDetail = llyDetail;
        this.llyList = llyList;
        this.tvAdd = tvAdd;
        this.tvBuy = tvBuy;
        this.tvContent = tvContent;
        this.tvJump = tvJump;
        this.tvLabel1 = tvLabel1;
        this.tvLabel2 = tvLabel2;
        this.tvLabel3 = tvLabel3;
        this.tvLabel4 = tvLabel4;
        this.tvToCalendar = tvToCalendar;
    }

    @NonNull
    public static ItemRobotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters, as is usual for LayoutInflater.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemRobotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemRobotBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_robot, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemRobotBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemRobotBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and no attach give a detached root with no parent layout parameters, which
        // the caller must add to a container itself.
        return (ItemRobotBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_robot, null, false, bindingComponent);
    }

    public static ItemRobotBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemRobotBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view is the root of an item_robot layout; for a view that already
        // has a binding, the stored binding is returned.
        return (ItemRobotBinding)bind(bindingComponent, view, R.layout.item_robot);
    }

}
