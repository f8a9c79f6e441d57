/*
 * Base binding for item_robot_exhibition_capture whose one view field is a RecyclerView, with
 * static factories that inflate the layout or bind an existing view. Overloads without a component
 * supply DataBindingUtil's default and forward to deprecated overloads. Those pass
 * R.layout.item_robot_exhibition_capture to inflateInternal or ViewDataBinding's bind. The
 * concrete subclass passes the mapped RecyclerView to the constructor.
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
 * Binding base class for the item_robot_exhibition_capture layout; each field is a view with an id in it.
 */
public abstract class ItemRobotExhibitionCaptureBinding extends ViewDataBinding {
    /**
     * This binding sets no adapter or layout manager on the list, so callers configure
     * recyclerView themselves.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    protected ItemRobotExhibitionCaptureBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static ItemRobotExhibitionCaptureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemRobotExhibitionCaptureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemRobotExhibitionCaptureBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_robot_exhibition_capture, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemRobotExhibitionCaptureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemRobotExhibitionCaptureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attach, so the root stays detached until a caller adds
        // it.
        return (ItemRobotExhibitionCaptureBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_robot_exhibition_capture, null, false, bindingComponent);
    }

    public static ItemRobotExhibitionCaptureBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemRobotExhibitionCaptureBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Casts the result on the assumption that the view is the root of this layout; a view that
        // is already bound returns its existing binding.
        return (ItemRobotExhibitionCaptureBinding)bind(bindingComponent, view, R.layout.item_robot_exhibition_capture);
    }

}
