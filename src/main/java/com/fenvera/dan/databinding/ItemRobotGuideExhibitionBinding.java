/*
 * Inflates the item_robot_guide_exhibition layout, or looks up the binding of a view already
 * inflated from it, and returns a binding with no view fields, so callers reach the layout only
 * through the binding's root. Overloads without a component argument take DataBindingUtil's
 * default and forward to the deprecated overloads, which pass the layout id to ViewDataBinding.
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
 * Binding base class for the item_robot_guide_exhibition layout; each field is a view with an id in it.
 */
public abstract class ItemRobotGuideExhibitionBinding extends ViewDataBinding {

    /**
     * Only the component, root and observable-field count reach ViewDataBinding, because this
     * binding stores no views.
     */
    protected ItemRobotGuideExhibitionBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemRobotGuideExhibitionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemRobotGuideExhibitionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemRobotGuideExhibitionBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_robot_guide_exhibition, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemRobotGuideExhibitionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemRobotGuideExhibitionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is passed and nothing is attached, so the caller must add the returned root to
        // a container.
        return (ItemRobotGuideExhibitionBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_robot_guide_exhibition, null, false, bindingComponent);
    }

    public static ItemRobotGuideExhibitionBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemRobotGuideExhibitionBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of an item_robot_guide_exhibition tree, since the lookup is
        // keyed by that layout id.
        return (ItemRobotGuideExhibitionBinding)bind(bindingComponent, view, R.layout.item_robot_guide_exhibition);
    }

}
