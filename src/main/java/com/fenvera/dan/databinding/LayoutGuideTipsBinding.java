/*
 * Holds the views of the layout_guide_tips layout, including a nested LayoutGuideBadgeBinding for
 * the included bubble, and provides static factories that inflate the layout or bind an existing
 * view. Non-deprecated factories supply the default component and forward to deprecated overloads
 * that call ViewDataBinding with R.layout.layout_guide_tips. Unlike the plain views, guideView is
 * itself a binding, and the subclass keeps its state in step with this one on invalidation,
 * pending checks, execution and lifecycle owner.
 */
package com.fenvera.dan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvera.dan.R;
import com.fenvera.dklib.widget.MaskPierceView;

/**
 * Binding for layout_guide_tips: the guide overlay: the pierced mask, the positioned image, the
 * guide bubble and the skip button. The fields are never reassigned.
 */
public abstract class LayoutGuideTipsBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout flContent;
    @NonNull
    public final FrameLayout flContent2;
    /**
     * A full child binding rather than a view: its TextViews are reached as guideView.tvTitle and
     * so on, and its root view through guideView.getRoot().
     */
    @NonNull
    public final LayoutGuideBadgeBinding guideView;
    @NonNull
    public final ImageView imgPosition;
    @NonNull
    public final MaskPierceView mask;
    @NonNull
    public final TextView tvJump;

    /**
     * Parameters come in alphabetical order; the subclass maps them from slot indices and passes a
     * local field count of 1 for the watched child.
     */
    protected LayoutGuideTipsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FrameLayout flContent
            , FrameLayout flContent2
            , LayoutGuideBadgeBinding guideView
            , ImageView imgPosition
            , MaskPierceView mask
            , TextView tvJump
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flContent = flContent;
        this.flContent2 = flContent2;
        this.guideView = guideView;
        this.imgPosition = imgPosition;
        this.mask = mask;
        this.tvJump = tvJump;
        // Registers the included binding with this parent; it reads the field, so it must stay
        // after the assignment above.
        setContainedBinding(this.guideView);
    }

    @Nullable
    public static LayoutGuideTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated tree to root; false uses root only for layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static LayoutGuideTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<LayoutGuideTipsBinding>inflateInternal(inflater, R.layout.layout_guide_tips, root, attachToRoot, bindingComponent);
    }

    @Nullable
    public static LayoutGuideTipsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static LayoutGuideTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and no attach: the caller adds getRoot() to a view tree.
        return ViewDataBinding.<LayoutGuideTipsBinding>inflateInternal(inflater, R.layout.layout_guide_tips, null, false, bindingComponent);
    }

    @Nullable
    public static LayoutGuideTipsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static LayoutGuideTipsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id selects the binding for layout_guide_tips; the cast relies on that binding
        // extending this class.
        return (LayoutGuideTipsBinding) bind(bindingComponent, view, R.layout.layout_guide_tips);
    }
}
