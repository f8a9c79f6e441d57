/*
 * Exposes the two text views of the item_toy_calendar layout through a binding and supplies static
 * factories to inflate that layout or wrap a view already built from it. Overloads without a
 * component pass DataBindingUtil's default component to the deprecated overloads. Those call
 * ViewDataBinding.inflateInternal or bind with R.layout.item_toy_calendar and cast the result.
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
 * Binding base class for the item_toy_calendar layout; each field is a view with an id in it.
 */
public abstract class ItemToyCalendarBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvTime;
    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * Parameters come in the order tvTime, tvTitle. The subclass must pass its slots in that
     * order: tv_time's slot 2 first, then tv_title's slot 1.
     */
    protected ItemToyCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvTime
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    /**
     * root gives layout params, and attachToRoot decides whether the new view is also added to it.
     */
    @NonNull
    public static ItemToyCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemToyCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemToyCalendarBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_toy_calendar, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemToyCalendarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root
     * itself.
     */
    @NonNull
    @Deprecated
    public static ItemToyCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemToyCalendarBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_toy_calendar, null, false, bindingComponent);
    }

    /**
     * Binds a view already inflated from item_toy_calendar, using the default component.
     */
    public static ItemToyCalendarBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemToyCalendarBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemToyCalendarBinding)bind(bindingComponent, view, R.layout.item_toy_calendar);
    }

}
