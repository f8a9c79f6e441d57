/*
 * Declares the typed views of the location-share layout and the static inflate and bind methods
 * for R.layout.activity_location_share. The views are two LocationShareViews, a ShareView, a title
 * RelativeLayout with a back ImageView, and a Space. Each overload without a component argument
 * passes DataBindingUtil.getDefaultComponent() to its deprecated twin. That twin calls the
 * ViewDataBinding helper with this layout id and casts the result to this type.
 */
package com.fenvera.dan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvera.dan.R;
import com.fenvera.dan.ui.share.widget.LocationShareView;
import com.fenvera.dan.ui.share.widget.ShareView;

public abstract class ActivityLocationShareBinding extends ViewDataBinding {
    @NonNull
    public final LocationShareView actualView;
    @NonNull
    public final ImageView backHint;
    @NonNull
    public final RelativeLayout layoutTitle;
    @NonNull
    public final LocationShareView previewView;
    @NonNull
    public final ShareView shareView;
    @NonNull
    public final Space viewSpace;
    /**
     * actualView and previewView share the type LocationShareView, so only the argument position
     * decides which view becomes which. Each is stored once in a final field.
     */
    protected ActivityLocationShareBinding(Object _bindingComponent, View _root, int _localFieldCount, LocationShareView actualView, ImageView backHint, RelativeLayout layoutTitle, LocationShareView previewView, ShareView shareView, Space viewSpace) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actualView = actualView;
        this.backHint = backHint;
        this.layoutTitle = layoutTitle;
        this.previewView = previewView;
        this.shareView = shareView;
        this.viewSpace = viewSpace;
    }
    @NonNull
    public static ActivityLocationShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses whatever DataBindingUtil holds as the default component and forwards to the
        // four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLocationShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityLocationShareBinding)ViewDataBinding.<ActivityLocationShareBinding>inflateInternal(inflater, R.layout.activity_location_share, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityLocationShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLocationShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and attaching turned off mean the returned root has no container and no
        // layout params from one.
        return (ActivityLocationShareBinding)ViewDataBinding.<ActivityLocationShareBinding>inflateInternal(inflater, R.layout.activity_location_share, null, false, bindingComponent);
    }
    public static ActivityLocationShareBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityLocationShareBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id selects the binding built for the view, so the cast holds only when the
        // view came from activity_location_share.
        return (ActivityLocationShareBinding)bind(bindingComponent, view, R.layout.activity_location_share);
    }
}
