/*
 * Holds the img, tvNew and tvTitle views of the item_topic_content layout as final fields and
 * supplies static factories. Overloads with no component fetch DataBindingUtil's default component
 * and forward to those that take one. These pass R.layout.item_topic_content to
 * ViewDataBinding.inflateInternal and cast the binding back. bind covers a view inflated by other
 * means, and a subclass fills the fields through the protected constructor.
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
 * Binding base class for the item_topic_content layout; each field is a view with an id in it.
 */
public abstract class ItemTopicContentBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView img;
    @NonNull
    public final android.widget.TextView tvNew;
    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * Argument order is img, tvNew, tvTitle; swapping the two TextViews here would compile yet
     * bind each field to the other view.
     */
    protected ItemTopicContentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView img
        , android.widget.TextView tvNew
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.img = img;
        this.tvNew = tvNew;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemTopicContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTopicContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Root may be null; LayoutInflater then ignores attachToRoot and the view stays detached.
        return (ItemTopicContentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_topic_content, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemTopicContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTopicContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemTopicContentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_topic_content, null, false, bindingComponent);
    }

    public static ItemTopicContentBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemTopicContentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds because the layout id decides which binding class is built.
        return (ItemTopicContentBinding)bind(bindingComponent, view, R.layout.item_topic_content);
    }

}
