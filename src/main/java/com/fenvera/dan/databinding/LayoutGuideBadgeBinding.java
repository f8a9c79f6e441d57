/*
 * Exposes three TextViews of the layout_guide_badge layout as public final fields and offers
 * static factories that either inflate that layout or wrap a view that is already inflated. Each
 * non-deprecated factory fills in DataBindingUtil.getDefaultComponent() and forwards to its
 * deprecated twin, which does the work through ViewDataBinding with R.layout.layout_guide_badge.
 * The subclass looks up the views and supplies the rebinding steps.
 */
package com.fenvera.dan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvera.dan.R;

/**
 * Binding for layout_guide_badge: the guide bubble (title, description, confirm button). The
 * fields are never reassigned.
 */
public abstract class LayoutGuideBadgeBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvSubmit;
    @NonNull
    public final TextView tvTitle;

    /**
     * Receives views the subclass has already found; _localFieldCount goes to ViewDataBinding
     * unchanged, and the subclass passes 0 because nothing is observed.
     */
    protected LayoutGuideBadgeBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView tvDesc
            , TextView tvSubmit
            , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDesc = tvDesc;
        this.tvSubmit = tvSubmit;
        this.tvTitle = tvTitle;
    }

    /**
     * With attachToRoot true the inflated tree is added to root; with false, root only supplies
     * layout parameters and the caller attaches the result.
     */
    @Nullable
    public static LayoutGuideBadgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static LayoutGuideBadgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The layout id tells the library which layout to inflate and which binding to build for
        // it.
        return ViewDataBinding.<LayoutGuideBadgeBinding>inflateInternal(inflater, R.layout.layout_guide_badge, root, attachToRoot, bindingComponent);
    }

    @Nullable
    public static LayoutGuideBadgeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add getRoot() to a view
     * tree itself.
     */
    @Nullable
    @Deprecated
    public static LayoutGuideBadgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<LayoutGuideBadgeBinding>inflateInternal(inflater, R.layout.layout_guide_badge, null, false, bindingComponent);
    }

    @Nullable
    public static LayoutGuideBadgeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes the layout id so the library resolves the binding for this layout; the cast relies on
     * that binding extending this class.
     */
    @Nullable
    @Deprecated
    public static LayoutGuideBadgeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (LayoutGuideBadgeBinding) bind(bindingComponent, view, R.layout.layout_guide_badge);
    }
}
