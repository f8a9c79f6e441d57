/*
 * Declares typed fields for the nine views of the item_calendar layout, among them a CardView, an
 * EasySwipeMenuLayout, two ImageViews, a LinearLayout and four TextViews. The static inflate
 * overloads create the tree from R.layout.item_calendar, either standalone or with a parent, and
 * bind attaches to a tree that already exists. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its @Deprecated twin. A subclass resolves the views and
 * passes them to the protected constructor.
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
 * Binding base class for the item_calendar layout; each field is a view with an id in it.
 */
public abstract class ItemCalendarBinding extends ViewDataBinding {
    @NonNull
    public final androidx.cardview.widget.CardView cardView;
    /**
     * Typed as the EasySwipeMenuLayout class from the dklib widget package, so any view passed
     * here must be that class or a subclass.
     */
    @NonNull
    public final com.fenvera.dklib.widget.easyswip.EasySwipeMenuLayout easySwipe;
    @NonNull
    public final android.widget.ImageView imgDelete;
    @NonNull
    public final android.widget.ImageView imgSrc;
    /**
     * llyTime is the one LinearLayout field; a change to that view's class in the layout must be
     * reflected in this type.
     */
    @NonNull
    public final android.widget.LinearLayout llyTime;
    @NonNull
    public final android.widget.TextView tvTimeDesc;
    @NonNull
    public final android.widget.TextView tvTimeTitle;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.TextView tvUsd;

    /**
     * The nine views arrive in alphabetical field order; every field is final and assigned once
     * here.
     */
    protected ItemCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView cardView
        , com.fenvera.dklib.widget.easyswip.EasySwipeMenuLayout easySwipe
        , android.widget.ImageView imgDelete
        , android.widget.ImageView imgSrc
        , android.widget.LinearLayout llyTime
        , android.widget.TextView tvTimeDesc
        , android.widget.TextView tvTimeTitle
        , android.widget.TextView tvTitle
        , android.widget.TextView tvUsd
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.easySwipe = easySwipe;
        this.imgDelete = imgDelete;
        this.imgSrc = imgSrc;
        this.llyTime = llyTime;
        this.tvTimeDesc = tvTimeDesc;
        this.tvTimeTitle = tvTimeTitle;
        this.tvTitle = tvTitle;
        this.tvUsd = tvUsd;
    }

    @NonNull
    public static ItemCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // A non-null root supplies layout parameters and also receives the view only when
        // attachToRoot is true.
        return (ItemCalendarBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_calendar, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemCalendarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with false returns a detached view that has no parent layout parameters.
        return (ItemCalendarBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_calendar, null, false, bindingComponent);
    }

    public static ItemCalendarBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemCalendarBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only when the binding for the view is an ItemCalendarBinding, so the view
        // should come from item_calendar.
        return (ItemCalendarBinding)bind(bindingComponent, view, R.layout.item_calendar);
    }

}
