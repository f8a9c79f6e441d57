/*
 * Gives typed access to the eight id-bearing views of the item_skin layout, including its root
 * RelativeLayout, which is exposed as flContent rather than held privately. Instances come from
 * the inflate overloads, which call ViewDataBinding.inflateInternal with R.layout.item_skin. They
 * also come from the bind overloads, which attach a binding to a view already inflated from that
 * layout. Overloads that take no component pass DataBindingUtil.getDefaultComponent(). The
 * constructor takes the views in alphabetical order of their field names and only stores them.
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
 * Binding base class for the item_skin layout; each field is a view with an id in it.
 */
public abstract class ItemSkinBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView action;
    @NonNull
    public final androidx.cardview.widget.CardView cardView;
    @NonNull
    public final android.widget.RelativeLayout flContent;
    @NonNull
    public final android.widget.ImageView image;
    @NonNull
    public final android.widget.LinearLayout layoutAction;
    @NonNull
    public final android.widget.TextView tag;
    @NonNull
    public final android.widget.TextView time;
    @NonNull
    public final android.widget.TextView title;

    protected ItemSkinBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView action
        , androidx.cardview.widget.CardView cardView
        , android.widget.RelativeLayout flContent
        , android.widget.ImageView image
        , android.widget.LinearLayout layoutAction
        , android.widget.TextView tag
        , android.widget.TextView time
        , android.widget.TextView title
    ) {
        // The base class receives the root and the local field count first; the view fields are
        // final and are each set once below.
        super(_bindingComponent, _root, _localFieldCount);
        this.action = action;
        this.cardView = cardView;
        this.flContent = flContent;
        this.image = image;
        this.layoutAction = layoutAction;
        this.tag = tag;
        this.time = time;
        this.title = title;
    }

    @NonNull
    public static ItemSkinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's parent and attach flag and adds the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSkinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemSkinBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_skin, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemSkinBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSkinBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent and no attach, the root comes back detached.
        return (ItemSkinBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_skin, null, false, bindingComponent);
    }

    public static ItemSkinBinding bind(@NonNull View view) {
        // Wraps an existing item_skin view with the default component instead of inflating.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemSkinBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Hands the layout id to the base bind so it can build the binding for that layout.
        return (ItemSkinBinding)bind(bindingComponent, view, R.layout.item_skin);
    }

}
