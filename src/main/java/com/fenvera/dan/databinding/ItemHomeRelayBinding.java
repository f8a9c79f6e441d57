/*
 * Holds final references to the views of the item_home_relay layout and offers static ways to
 * inflate it or wrap an already inflated view. Its fields match the normal item's fields plus
 * llyContent, tvIsDelete and tvRelayContent. Overloads without a component forward to their
 * deprecated twins with DataBindingUtil's default component, and those pass
 * R.layout.item_home_relay to ViewDataBinding. ViewDataBinding builds the concrete subclass, which
 * fills every field once through the protected constructor.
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
 * Binding base class for the item_home_relay layout; each field is a view with an id in it.
 */
public abstract class ItemHomeRelayBinding extends ViewDataBinding {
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
    /**
     * Filled from slot 10 of the implementing class's mapped array, the entry for lly_content.
     */
    @NonNull
    public final android.widget.LinearLayout llyContent;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout llyHead;
    /**
     * Both this field and tvRelayContent are RichTextView, so a mix-up between them would still
     * compile; they come from distinct slots, 12 for tv_content and 9 for tv_relay_content.
     */
    @NonNull
    public final com.fenvera.dklib.widget.ricktextview.RichTextView tvContent;
    @NonNull
    public final android.widget.CheckedTextView tvFocus;
    /**
     * A plain TextView taken from slot 11, the entry for tv_is_delete.
     */
    @NonNull
    public final android.widget.TextView tvIsDelete;
    @NonNull
    public final android.widget.TextView tvLocation;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final com.fenvera.dklib.widget.ricktextview.RichTextView tvRelayContent;
    @NonNull
    public final android.widget.TextView tvTime;
    /**
     * Root of the layout, taken from slot 0, which has no entry in the id map.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout viewContent;

    /**
     * Arguments are assigned by position to the field of the same name with no checks, so the
     * order must match exactly. With eight TextView-typed parameters, a swap would compile and
     * bind the wrong view. _localFieldCount is 0 from every caller shown.
     */
    protected ItemHomeRelayBinding(Object _bindingComponent, View _root, int _localFieldCount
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
        , android.widget.LinearLayout llyContent
        , androidx.constraintlayout.widget.ConstraintLayout llyHead
        , com.fenvera.dklib.widget.ricktextview.RichTextView tvContent
        , android.widget.CheckedTextView tvFocus
        , android.widget.TextView tvIsDelete
        , android.widget.TextView tvLocation
        , android.widget.TextView tvName
        , com.fenvera.dklib.widget.ricktextview.RichTextView tvRelayContent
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
        this.llyContent = llyContent;
        this.llyHead = llyHead;
        this.tvContent = tvContent;
        this.tvFocus = tvFocus;
        this.tvIsDelete = tvIsDelete;
        this.tvLocation = tvLocation;
        this.tvName = tvName;
        this.tvRelayContent = tvRelayContent;
        this.tvTime = tvTime;
        this.viewContent = viewContent;
    }

    /**
     * With attachToRoot false, a non-null parent only supplies layout parameters and the view
     * comes back unattached for the container to add.
     */
    @NonNull
    public static ItemHomeRelayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHomeRelayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only when the binding created for R.layout.item_home_relay is a subclass
        // of this type.
        return (ItemHomeRelayBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_home_relay, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemHomeRelayBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout attributes are not resolved and the caller
        // must set layout parameters when adding the view.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHomeRelayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemHomeRelayBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_home_relay, null, false, bindingComponent);
    }

    /**
     * Builds the binding over an existing view from this layout instead of inflating a new tree.
     */
    public static ItemHomeRelayBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemHomeRelayBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemHomeRelayBinding)bind(bindingComponent, view, R.layout.item_home_relay);
    }

}
