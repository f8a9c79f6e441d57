/*
 * Holds the thirteen views of the item_comment layout, among them a RichTextView for the content
 * and a ConstraintLayout root, plus the static entry points to inflate the layout or bind an
 * existing tree. Overloads without a component look up DataBindingUtil's default component and
 * forward to the deprecated ones. Those pass R.layout.item_comment to inflateInternal or
 * ViewDataBinding.bind and cast the result. The protected constructor stores each view once in
 * final fields; ItemCommentBindingImpl supplies them from a thirteen-slot array.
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
 * Binding base class for the item_comment layout; each field is a view with an id in it.
 */
public abstract class ItemCommentBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imgHead;
    @NonNull
    public final android.widget.ImageView imgLike;
    @NonNull
    public final android.widget.ImageView imgReal;
    @NonNull
    public final android.widget.ImageView imgRightMore;
    @NonNull
    public final android.widget.LinearLayout llyLike;
    /**
     * Typed as the RichTextView from the library widget package. The view with id tv_content must
     * be of that type, or the cast in ItemCommentBindingImpl throws.
     */
    @NonNull
    public final com.fenvera.dklib.widget.ricktextview.RichTextView tvContent;
    @NonNull
    public final android.widget.TextView tvLikeCount;
    @NonNull
    public final android.widget.TextView tvLikeTitle;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvRelay;
    @NonNull
    public final android.widget.TextView tvReply;
    @NonNull
    public final android.widget.TextView tvTime;
    /**
     * Root of the layout, passed from slot 0; the other twelve views come from slots 1 to 12.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout viewContent;

    /**
     * Arguments follow field order rather than slot order; ItemCommentBindingImpl passes slot 1
     * first for imgHead and slot 6 second for imgLike.
     */
    protected ItemCommentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imgHead
        , android.widget.ImageView imgLike
        , android.widget.ImageView imgReal
        , android.widget.ImageView imgRightMore
        , android.widget.LinearLayout llyLike
        , com.fenvera.dklib.widget.ricktextview.RichTextView tvContent
        , android.widget.TextView tvLikeCount
        , android.widget.TextView tvLikeTitle
        , android.widget.TextView tvName
        , android.widget.TextView tvRelay
        , android.widget.TextView tvReply
        , android.widget.TextView tvTime
        , androidx.constraintlayout.widget.ConstraintLayout viewContent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgHead = imgHead;
        this.imgLike = imgLike;
        this.imgReal = imgReal;
        this.imgRightMore = imgRightMore;
        this.llyLike = llyLike;
        this.tvContent = tvContent;
        this.tvLikeCount = tvLikeCount;
        this.tvLikeTitle = tvLikeTitle;
        this.tvName = tvName;
        this.tvRelay = tvRelay;
        this.tvReply = tvReply;
        this.tvTime = tvTime;
        this.viewContent = viewContent;
    }

    @NonNull
    public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The parent supplies layout parameters; with attachToRoot true the new view is also added
        // to it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemCommentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_comment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent, so the view is not attached.
        return (ItemCommentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_comment, null, false, bindingComponent);
    }

    /**
     * Binds a tree already inflated from item_comment, using the default component.
     */
    public static ItemCommentBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemCommentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemCommentBinding)bind(bindingComponent, view, R.layout.item_comment);
    }

}
