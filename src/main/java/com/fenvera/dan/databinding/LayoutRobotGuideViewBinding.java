/*
 * Exposes eleven views of the layout_robot_guide_view layout as public final fields and provides
 * static factories that inflate the layout or bind an existing view. The non-deprecated factories
 * fill in DataBindingUtil.getDefaultComponent() and forward to deprecated overloads that call
 * ViewDataBinding with R.layout.layout_robot_guide_view. The subclass finds the views and handles
 * rebinding. Three of the fields use the LoopRecyclerView type from the dklib widget package, one
 * a plain RecyclerView.
 */
package com.fenvera.dan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvera.dan.R;
import com.fenvera.dklib.widget.looper.LoopRecyclerView;

/**
 * Binding for layout_robot_guide_view: the robot guide card: title, description, looping image
 * rows, skip and setting buttons. The fields are never reassigned.
 */
public abstract class LayoutRobotGuideViewBinding extends ViewDataBinding {

    /**
     * This is the layout's root, the same view that getRoot() returns, typed here as
     * ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout conContent;
    @NonNull
    public final ImageView imgMask;
    @NonNull
    public final LinearLayout llyContent;
    /**
     * A plain RecyclerView, unlike the three LoopRecyclerView fields, so code that treats all four
     * alike must work on the common RecyclerView type or check the type.
     */
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * scrollView1, scrollView2 and scrollView3 share one type and differ only by their view id, so
     * their order comes from the layout ids.
     */
    @NonNull
    public final LoopRecyclerView scrollView1;
    @NonNull
    public final LoopRecyclerView scrollView2;
    @NonNull
    public final LoopRecyclerView scrollView3;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvSetting;
    @NonNull
    public final TextView tvSkip;
    @NonNull
    public final TextView tvTitle;

    /**
     * Parameters arrive in alphabetical order; the subclass maps each from its slot, and passes 0
     * local fields because nothing is observed.
     */
    protected LayoutRobotGuideViewBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout conContent
            , ImageView imgMask
            , LinearLayout llyContent
            , RecyclerView recyclerView
            , LoopRecyclerView scrollView1
            , LoopRecyclerView scrollView2
            , LoopRecyclerView scrollView3
            , TextView tvDesc
            , TextView tvSetting
            , TextView tvSkip
            , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.conContent = conContent;
        this.imgMask = imgMask;
        this.llyContent = llyContent;
        this.recyclerView = recyclerView;
        this.scrollView1 = scrollView1;
        this.scrollView2 = scrollView2;
        this.scrollView3 = scrollView3;
        this.tvDesc = tvDesc;
        this.tvSetting = tvSetting;
        this.tvSkip = tvSkip;
        this.tvTitle = tvTitle;
    }

    @Nullable
    public static LayoutRobotGuideViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated tree to root; false uses root only for layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static LayoutRobotGuideViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The layout id tells the library which layout to inflate and which binding to build for
        // it.
        return ViewDataBinding.<LayoutRobotGuideViewBinding>inflateInternal(inflater, R.layout.layout_robot_guide_view, root, attachToRoot, bindingComponent);
    }

    @Nullable
    public static LayoutRobotGuideViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static LayoutRobotGuideViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must place getRoot() in a
        // view tree.
        return ViewDataBinding.<LayoutRobotGuideViewBinding>inflateInternal(inflater, R.layout.layout_robot_guide_view, null, false, bindingComponent);
    }

    @Nullable
    public static LayoutRobotGuideViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static LayoutRobotGuideViewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id selects the binding for layout_robot_guide_view; the cast relies on that
        // binding extending this class.
        return (LayoutRobotGuideViewBinding) bind(bindingComponent, view, R.layout.layout_robot_guide_view);
    }
}
