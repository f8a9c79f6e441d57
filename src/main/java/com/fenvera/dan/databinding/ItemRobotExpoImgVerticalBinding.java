/*
 * Gives callers typed access to the root card, the image and the two text views of the
 * item_robot_expo_img_vertical layout, either by inflating that layout or by attaching to a view
 * already inflated from it. Each overload without a component argument fetches the default
 * component from DataBindingUtil and forwards to its deprecated twin, which passes the layout id
 * on to ViewDataBinding. The four view fields are final and set once in the constructor, so a
 * binding stays tied to one view tree for its whole life.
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
 * Binding base class for the item_robot_expo_img_vertical layout; each field is a view with an id in it.
 */
public abstract class ItemRobotExpoImgVerticalBinding extends ViewDataBinding {
    @NonNull
    public final androidx.cardview.widget.CardView cardContent;
    @NonNull
    public final android.widget.ImageView img;
    @NonNull
    public final android.widget.TextView tvDesc;
    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * Only stores the views a subclass found. Parameters follow field-name order, so a subclass
     * must pass tvDesc before tvTitle; both are TextViews, so a swap would still compile.
     */
    protected ItemRobotExpoImgVerticalBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView cardContent
        , android.widget.ImageView img
        , android.widget.TextView tvDesc
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardContent = cardContent;
        this.img = img;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemRobotExpoImgVerticalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemRobotExpoImgVerticalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters for the card, and the
        // caller must add the returned view itself.
        return (ItemRobotExpoImgVerticalBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_robot_expo_img_vertical, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemRobotExpoImgVerticalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemRobotExpoImgVerticalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemRobotExpoImgVerticalBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_robot_expo_img_vertical, null, false, bindingComponent);
    }

    public static ItemRobotExpoImgVerticalBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemRobotExpoImgVerticalBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The lookup is keyed by this layout's id, so the view must be the root of an
        // item_robot_expo_img_vertical tree for the cast to hold.
        return (ItemRobotExpoImgVerticalBinding)bind(bindingComponent, view, R.layout.item_robot_expo_img_vertical);
    }

}
