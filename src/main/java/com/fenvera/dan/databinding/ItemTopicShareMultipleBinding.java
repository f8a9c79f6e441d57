/*
 * Exposes the eight views a subclass passes in for item_topic_share_multiple, the root viewContent
 * included, and offers static factories for a binding. Inflate overloads without a component fetch
 * DataBindingUtil's default component and forward to those taking one, which hand
 * R.layout.item_topic_share_multiple to ViewDataBinding.inflateInternal and cast the result. bind
 * wraps a view inflated elsewhere. The fields are final and set once, by the protected constructor
 * a subclass calls.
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
 * Binding base class for the item_topic_share_multiple layout; each field is a view with an id in it.
 */
public abstract class ItemTopicShareMultipleBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout cardImg;
    @NonNull
    public final android.widget.ImageView imgContent;
    @NonNull
    public final android.widget.ImageView imgHead;
    @NonNull
    public final android.widget.ImageView imgListMore;
    @NonNull
    public final android.widget.ImageView imgReal;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvSubmit;
    /**
     * viewContent is filled from slot 0, the layout's root, so it is the same view the binding's
     * root refers to.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout viewContent;

    /**
     * Parameters are in field order while the subclass reads views in its own slot order, so
     * imgHead and imgListMore come from slots 4 and 3.
     */
    protected ItemTopicShareMultipleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout cardImg
        , android.widget.ImageView imgContent
        , android.widget.ImageView imgHead
        , android.widget.ImageView imgListMore
        , android.widget.ImageView imgReal
        , android.widget.TextView tvName
        , android.widget.TextView tvSubmit
        , androidx.constraintlayout.widget.ConstraintLayout viewContent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardImg = cardImg;
        this.imgContent = imgContent;
        this.imgHead = imgHead;
        this.imgListMore = imgListMore;
        this.imgReal = imgReal;
        this.tvName = tvName;
        this.tvSubmit = tvSubmit;
        this.viewContent = viewContent;
    }

    @NonNull
    public static ItemTopicShareMultipleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTopicShareMultipleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false a non-null root only lends layout parameters; with true the view
        // is added to it.
        return (ItemTopicShareMultipleBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_topic_share_multiple, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemTopicShareMultipleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTopicShareMultipleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemTopicShareMultipleBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_topic_share_multiple, null, false, bindingComponent);
    }

    public static ItemTopicShareMultipleBinding bind(@NonNull View view) {
        // Uses the default component, which is null unless one was set on DataBindingUtil.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemTopicShareMultipleBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemTopicShareMultipleBinding)bind(bindingComponent, view, R.layout.item_topic_share_multiple);
    }

}
