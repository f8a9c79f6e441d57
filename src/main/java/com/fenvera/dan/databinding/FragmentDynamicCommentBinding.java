/*
 * Holds typed references to five views of fragment_dynamic_comment, plus static factories that
 * inflate or bind that layout. The inflate overloads end in inflateInternal with
 * R.layout.fragment_dynamic_comment, and the bind overloads end in the base bind with the same id.
 * The shorter forms supply DataBindingUtil.getDefaultComponent(). The protected constructor is
 * where a subclass hands over the views it found.
 */
package com.fenvera.dan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvera.dan.R;
import com.fenvera.dklib.widget.EmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for fragment_dynamic_comment: the comments of a moment, with the refreshable list, the
 * empty view and the input bar. The fields are never reassigned.
 */
public abstract class FragmentDynamicCommentBinding extends ViewDataBinding {

    @NonNull
    public final EmptyView emptyView;
    @NonNull
    public final ImageView imgHead;
    @NonNull
    public final LinearLayout llyBottom;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    /**
     * _localFieldCount goes straight to the base class as the number of observable fields it may
     * watch.
     */
    protected FragmentDynamicCommentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , EmptyView emptyView
            , ImageView imgHead
            , LinearLayout llyBottom
            , RecyclerView recyclerView
            , SmartRefreshLayout smartRefreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.imgHead = imgHead;
        this.llyBottom = llyBottom;
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
    }

    /**
     * Passing a parent with attachToRoot true adds the new root to it; with false, the parent only
     * supplies layout params.
     */
    @Nullable
    public static FragmentDynamicCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static FragmentDynamicCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentDynamicCommentBinding>inflateInternal(inflater, R.layout.fragment_dynamic_comment, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent, so layout_ attributes on the root are dropped and attaching is left
     * to the caller.
     */
    @Nullable
    public static FragmentDynamicCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component is typed Object here and is handed on unchanged.
     */
    @Nullable
    @Deprecated
    public static FragmentDynamicCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentDynamicCommentBinding>inflateInternal(inflater, R.layout.fragment_dynamic_comment, null, false, bindingComponent);
    }

    /**
     * For a view tree already inflated from fragment_dynamic_comment; the cast holds only if the
     * base bind returns a binding for this layout.
     */
    @Nullable
    public static FragmentDynamicCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static FragmentDynamicCommentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentDynamicCommentBinding) bind(bindingComponent, view, R.layout.fragment_dynamic_comment);
    }
}
