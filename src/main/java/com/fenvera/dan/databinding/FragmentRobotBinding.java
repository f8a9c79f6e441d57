/*
 * Gives typed access to the two views of fragment_robot, plus static factories for the layout.
 * Every inflate overload ends in inflateInternal with R.layout.fragment_robot, and every bind
 * overload ends in the base bind for that id. Forms without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.fenvera.dan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvera.dan.R;

/**
 * Binding for fragment_robot: the robot tab: a status-bar spacer and the container of the robot
 * child fragments. The fields are never reassigned.
 */
public abstract class FragmentRobotBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout flContent;
    @NonNull
    public final Space viewSpace;

    /**
     * FragmentRobotBindingImpl calls this with 0 local fields and the views it mapped.
     */
    protected FragmentRobotBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FrameLayout flContent
            , Space viewSpace
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flContent = flContent;
        this.viewSpace = viewSpace;
    }

    /**
     * With attachToRoot true the inflated root is added to the given parent; with false, the
     * parent only lends its layout params.
     */
    @Nullable
    public static FragmentRobotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static FragmentRobotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The type argument fixes what the result of inflateInternal is cast to.
        return ViewDataBinding.<FragmentRobotBinding>inflateInternal(inflater, R.layout.fragment_robot, root, attachToRoot, bindingComponent);
    }

    /**
     * No parent is given, so the root's layout_ attributes are dropped.
     */
    @Nullable
    public static FragmentRobotBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static FragmentRobotBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentRobotBinding>inflateInternal(inflater, R.layout.fragment_robot, null, false, bindingComponent);
    }

    /**
     * Binds a view already inflated from fragment_robot; the cast is valid only when the base bind
     * builds this layout's binding.
     */
    @Nullable
    public static FragmentRobotBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static FragmentRobotBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentRobotBinding) bind(bindingComponent, view, R.layout.fragment_robot);
    }
}
