/*
 * Exposes twelve views of the layout_main_tap layout as public final fields: four ImageViews,
 * three LinearLayouts, three TextViews and two plain Views. Static factories either inflate the
 * layout or bind a view already inflated from it; the non-deprecated ones fill in
 * DataBindingUtil.getDefaultComponent() and forward to deprecated overloads that call
 * ViewDataBinding with R.layout.layout_main_tap. The subclass finds the views and handles
 * rebinding.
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

import com.fenvera.dan.R;

/**
 * Binding for layout_main_tap: the main tab bar: Home, Robot (with red dot), publish, Mine (with
 * red dot). The fields are never reassigned.
 */
public abstract class LayoutMainTapBinding extends ViewDataBinding {

    /**
     * Typed as plain View, so only View methods such as setVisibility are available without a
     * cast.
     */
    @NonNull
    public final View dotMine;
    @NonNull
    public final View dotRobot;
    @NonNull
    public final ImageView imgHome;
    @NonNull
    public final ImageView imgMine;
    /**
     * Unlike the other three ImageViews, imgPublish has no matching LinearLayout or TextView among
     * the fields.
     */
    @NonNull
    public final ImageView imgPublish;
    @NonNull
    public final ImageView imgRobot;
    @NonNull
    public final LinearLayout llyHome;
    @NonNull
    public final LinearLayout llyMine;
    @NonNull
    public final LinearLayout llyRobot;
    @NonNull
    public final TextView tvHome;
    @NonNull
    public final TextView tvMine;
    @NonNull
    public final TextView tvRobot;

    /**
     * Parameters arrive in alphabetical order; the subclass maps each one from its slot index, and
     * 0 local fields are passed because nothing is observed.
     */
    protected LayoutMainTapBinding(Object _bindingComponent, View _root, int _localFieldCount
            , View dotMine
            , View dotRobot
            , ImageView imgHome
            , ImageView imgMine
            , ImageView imgPublish
            , ImageView imgRobot
            , LinearLayout llyHome
            , LinearLayout llyMine
            , LinearLayout llyRobot
            , TextView tvHome
            , TextView tvMine
            , TextView tvRobot
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dotMine = dotMine;
        this.dotRobot = dotRobot;
        this.imgHome = imgHome;
        this.imgMine = imgMine;
        this.imgPublish = imgPublish;
        this.imgRobot = imgRobot;
        this.llyHome = llyHome;
        this.llyMine = llyMine;
        this.llyRobot = llyRobot;
        this.tvHome = tvHome;
        this.tvMine = tvMine;
        this.tvRobot = tvRobot;
    }

    @Nullable
    public static LayoutMainTapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated tree to root; false uses root only for layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static LayoutMainTapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The layout id tells the library which layout to inflate and which binding to build for
        // it.
        return ViewDataBinding.<LayoutMainTapBinding>inflateInternal(inflater, R.layout.layout_main_tap, root, attachToRoot, bindingComponent);
    }

    @Nullable
    public static LayoutMainTapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static LayoutMainTapBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must place getRoot() in a
        // view tree.
        return ViewDataBinding.<LayoutMainTapBinding>inflateInternal(inflater, R.layout.layout_main_tap, null, false, bindingComponent);
    }

    @Nullable
    public static LayoutMainTapBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static LayoutMainTapBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id selects the binding for layout_main_tap; the cast relies on that binding
        // extending this class.
        return (LayoutMainTapBinding) bind(bindingComponent, view, R.layout.layout_main_tap);
    }
}
