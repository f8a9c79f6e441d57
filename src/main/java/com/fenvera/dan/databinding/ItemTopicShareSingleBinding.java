/*
 * Exposes seventeen views of the item_topic_share_single layout as final fields, including three
 * RichTextView widgets and the containers conContent2, layoutContent, llContent and llyHead, and
 * offers static factories for a binding. Inflate overloads without a component fetch
 * DataBindingUtil's default component and forward to those taking one. Those pass
 * R.layout.item_topic_share_single to ViewDataBinding.inflateInternal and cast the result. bind
 * wraps a view inflated by other means. The fields are filled once, through the protected
 * constructor a subclass calls.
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
 * Binding base class for the item_topic_share_single layout; each field is a view with an id in it.
 */
public abstract class ItemTopicShareSingleBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout cardImg;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout conContent2;
    @NonNull
    public final android.widget.ImageView imgContent;
    @NonNull
    public final android.widget.ImageView imgHead;
    @NonNull
    public final android.widget.ImageView imgListMore;
    @NonNull
    public final android.widget.ImageView imgLocation;
    @NonNull
    public final android.widget.ImageView imgMore;
    @NonNull
    public final android.widget.ImageView imgReal;
    @NonNull
    public final android.widget.RelativeLayout layoutContent;
    @NonNull
    public final android.widget.LinearLayout llContent;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout llyHead;
    @NonNull
    public final android.widget.TextView tvLocation;
    @NonNull
    public final android.widget.TextView tvName;
    /**
     * Typed as RichTextView from com.fenvera.dklib rather than TextView, so code reaching it
     * through this field gets that widget's own methods.
     */
    @NonNull
    public final com.fenvera.dklib.widget.ricktextview.RichTextView tvRelayContent1;
    @NonNull
    public final com.fenvera.dklib.widget.ricktextview.RichTextView tvRelayContent2;
    @NonNull
    public final com.fenvera.dklib.widget.ricktextview.RichTextView tvRelayContent3;
    @NonNull
    public final android.widget.TextView tvTime;

    /**
     * Seventeen views follow the three base arguments in field order; a subclass must pass each in
     * this exact position, since two views of the same type in swapped positions would still
     * compile.
     */
    protected ItemTopicShareSingleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout cardImg
        , androidx.constraintlayout.widget.ConstraintLayout conContent2
        , android.widget.ImageView imgContent
        , android.widget.ImageView imgHead
        , android.widget.ImageView imgListMore
        , android.widget.ImageView imgLocation
        , android.widget.ImageView imgMore
        , android.widget.ImageView imgReal
        , android.widget.RelativeLayout layoutContent
        , android.widget.LinearLayout llContent
        , androidx.constraintlayout.widget.ConstraintLayout llyHead
        , android.widget.TextView tvLocation
        , android.widget.TextView tvName
        , com.fenvera.dklib.widget.ricktextview.RichTextView tvRelayContent1
        , com.fenvera.dklib.widget.ricktextview.RichTextView tvRelayContent2
        , com.fenvera.dklib.widget.ricktextview.RichTextView tvRelayContent3
        , android.widget.TextView tvTime
    ) {
        // Sets up the base state before the fields are assigned; the fields are final and cannot
        // change afterwards.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardImg = cardImg;
        this.conContent2 = conContent2;
        this.imgContent = imgContent;
        this.imgHead = imgHead;
        this.imgListMore = imgListMore;
        this.imgLocation = imgLocation;
        this.imgMore = imgMore;
        this.imgReal = imgReal;
        this.layoutContent = layoutContent;
        this.llContent = llContent;
        this.llyHead = llyHead;
        this.tvLocation = tvLocation;
        this.tvName = tvName;
        this.tvRelayContent1 = tvRelayContent1;
        this.tvRelayContent2 = tvRelayContent2;
        this.tvRelayContent3 = tvRelayContent3;
        this.tvTime = tvTime;
    }

    @NonNull
    public static ItemTopicShareSingleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTopicShareSingleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot true adds the view to root; false with a non-null root only borrows its
        // layout parameters.
        return (ItemTopicShareSingleBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_topic_share_single, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemTopicShareSingleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTopicShareSingleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and no attaching, so the caller places the returned view in a hierarchy.
        return (ItemTopicShareSingleBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_topic_share_single, null, false, bindingComponent);
    }

    public static ItemTopicShareSingleBinding bind(@NonNull View view) {
        // Passes the default component, which stays null unless one was set on DataBindingUtil.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemTopicShareSingleBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells the binding machinery which class to build, which is why the cast to
        // ItemTopicShareSingleBinding holds.
        return (ItemTopicShareSingleBinding)bind(bindingComponent, view, R.layout.item_topic_share_single);
    }

}
