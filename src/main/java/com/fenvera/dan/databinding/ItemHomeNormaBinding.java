/*
 * Holds final references to the views of the item_home_norma layout and offers static ways to get
 * them, either by inflating the layout or by wrapping a view already inflated from it. Each
 * inflate or bind overload that takes no component forwards to its deprecated twin with
 * DataBindingUtil's default component. Those twins pass R.layout.item_home_norma to
 * ViewDataBinding, which builds the concrete subclass, and that subclass fills every field once
 * through the protected constructor. After that, callers read the fields to fill in and wire up
 * one item.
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
 * Binding base class for the item_home_norma layout; each field is a view with an id in it.
 */
public abstract class ItemHomeNormaBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout cardImg;
    @NonNull
    public final android.widget.TextView imgCollection;
    @NonNull
    public final android.widget.ImageView imgContent;
    @NonNull
    public final android.widget.TextView imgForward;
    @NonNull
    public final android.widget.ImageView imgHead;
    @NonNull
    public final android.widget.ImageView imgHeadMe;
    @NonNull
    public final android.widget.ImageView imgListMore;
    @NonNull
    public final android.widget.ImageView imgMore;
    @NonNull
    public final android.widget.TextView imgMsg;
    @NonNull
    public final android.widget.ImageView imgReal;
    @NonNull
    public final android.widget.LinearLayout llyComment;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout llyHead;
    /**
     * A RichTextView rather than a plain TextView, so the implementing class casts slot 9 of its
     * mapped array to this exact type; changing the tag in the layout without changing this type
     * makes that cast fail at construction.
     */
    @NonNull
    public final com.fenvera.dklib.widget.ricktextview.RichTextView tvContent;
    @NonNull
    public final android.widget.CheckedTextView tvFocus;
    @NonNull
    public final android.widget.TextView tvLocation;
    @NonNull
    public final android.widget.TextView tvLookMore;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvTime;
    /**
     * Root of the layout. The implementing class takes it from slot 0, which is reserved for the
     * root, so it has no entry in the id map.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout viewContent;

    /**
     * Arguments are assigned by position to the field of the same name with no checks, so callers
     * must keep this exact order. Swapping two views of the same type, such as two TextViews,
     * would compile and bind the wrong view. _localFieldCount is 0 from every caller shown.
     */
    protected ItemHomeNormaBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout cardImg
        , android.widget.TextView imgCollection
        , android.widget.ImageView imgContent
        , android.widget.TextView imgForward
        , android.widget.ImageView imgHead
        , android.widget.ImageView imgHeadMe
        , android.widget.ImageView imgListMore
        , android.widget.ImageView imgMore
        , android.widget.TextView imgMsg
        , android.widget.ImageView imgReal
        , android.widget.LinearLayout llyComment
        , androidx.constraintlayout.widget.ConstraintLayout llyHead
        , com.fenvera.dklib.widget.ricktextview.RichTextView tvContent
        , android.widget.CheckedTextView tvFocus
        , android.widget.TextView tvLocation
        , android.widget.TextView tvLookMore
        , android.widget.TextView tvName
        , android.widget.TextView tvTime
        , androidx.constraintlayout.widget.ConstraintLayout viewContent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardImg = cardImg;
        this.imgCollection = imgCollection;
        this.imgContent = imgContent;
        this.imgForward = imgForward;
        this.imgHead = imgHead;
        this.imgHeadMe = imgHeadMe;
        this.imgListMore = imgListMore;
        this.imgMore = imgMore;
        this.imgMsg = imgMsg;
        this.imgReal = imgReal;
        this.llyComment = llyComment;
        this.llyHead = llyHead;
        this.tvContent = tvContent;
        this.tvFocus = tvFocus;
        this.tvLocation = tvLocation;
        this.tvLookMore = tvLookMore;
        this.tvName = tvName;
        this.tvTime = tvTime;
        this.viewContent = viewContent;
    }

    /**
     * With attachToRoot false, a non-null parent only supplies layout parameters for the item's
     * root and the view comes back unattached, ready for a container that adds it itself.
     */
    @NonNull
    public static ItemHomeNormaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHomeNormaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only when the binding that inflateInternal creates for this layout id is
        // a subclass of this type.
        return (ItemHomeNormaBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_home_norma, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemHomeNormaBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root element's layout attributes have nothing to resolve
        // against and the caller must set layout parameters when adding the view.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHomeNormaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemHomeNormaBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_home_norma, null, false, bindingComponent);
    }

    /**
     * Builds the binding over an existing view from this layout instead of inflating a new tree.
     */
    public static ItemHomeNormaBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemHomeNormaBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemHomeNormaBinding)bind(bindingComponent, view, R.layout.item_home_norma);
    }

}
