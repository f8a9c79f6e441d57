/*
 * Declares the typed fields of the location-list layout and the static inflate and bind methods
 * for R.layout.activity_location_list. The layout holds a search EditText with a cancel TextView,
 * a SmartRefreshLayout around a RecyclerView, and an EmptyView. Each overload without a component
 * passes DataBindingUtil.getDefaultComponent() to its deprecated twin, which calls the
 * ViewDataBinding helper with this layout id and casts the result.
 */
package com.fenvera.dan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvera.dan.R;
import com.fenvera.dklib.widget.EmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityLocationListBinding extends ViewDataBinding {
    @NonNull
    public final EmptyView emptyView;
    @NonNull
    public final EditText etContent;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;
    @NonNull
    public final Space space;
    @NonNull
    public final TextView tvCancel;
    /**
     * Each view is stored once in a final field. _localFieldCount is handed to ViewDataBinding as
     * the number of observed fields.
     */
    protected ActivityLocationListBinding(Object _bindingComponent, View _root, int _localFieldCount, EmptyView emptyView, EditText etContent, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout, Space space, TextView tvCancel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.etContent = etContent;
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
        this.space = space;
        this.tvCancel = tvCancel;
    }
    @NonNull
    public static ActivityLocationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLocationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root and attachToRoot reach the inflater unchanged, so attachToRoot true adds the new
        // view to root right away.
        return (ActivityLocationListBinding)ViewDataBinding.<ActivityLocationListBinding>inflateInternal(inflater, R.layout.activity_location_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityLocationListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLocationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Uses no parent and no attaching, so the caller places the returned root view itself.
        return (ActivityLocationListBinding)ViewDataBinding.<ActivityLocationListBinding>inflateInternal(inflater, R.layout.activity_location_list, null, false, bindingComponent);
    }
    public static ActivityLocationListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityLocationListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id picks the binding ViewDataBinding builds for the view, so the cast holds
        // only for a view inflated from activity_location_list.
        return (ActivityLocationListBinding)bind(bindingComponent, view, R.layout.activity_location_list);
    }
}
