/*
 * Exposes nine views of the item_robot_guide_second layout (a card, three images, a RecyclerView
 * and four text views) to code that inflates the layout or attaches to a view already inflated
 * from it. Overloads without a component argument take DataBindingUtil's default component and
 * forward to their deprecated twins, which name the layout id when calling ViewDataBinding. All
 * nine fields are final and assigned once by the constructor, so they point at one view tree for
 * the binding's whole life.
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
 * Binding base class for the item_robot_guide_second layout; each field is a view with an id in it.
 */
public abstract class ItemRobotGuideSecondBinding extends ViewDataBinding {
    @NonNull
    public final androidx.cardview.widget.CardView cardView;
    @NonNull
    public final android.widget.ImageView imgBg;
    @NonNull
    public final android.widget.ImageView imgBg2;
    @NonNull
    public final android.widget.ImageView imgBgWhite;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView tvDesc;
    @NonNull
    public final android.widget.TextView tvSetting;
    @NonNull
    public final android.widget.TextView tvSkip;
    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * Parameters follow alphabetical field order, not layout order. The list holds three
     * ImageViews and four TextViews, so a subclass that swaps two views of the same type still
     * compiles but points the fields at the wrong views.
     */
    protected ItemRobotGuideSecondBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView cardView
        , android.widget.ImageView imgBg
        , android.widget.ImageView imgBg2
        , android.widget.ImageView imgBgWhite
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.TextView tvDesc
        , android.widget.TextView tvSetting
        , android.widget.TextView tvSkip
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.imgBg = imgBg;
        this.imgBg2 = imgBg2;
        this.imgBgWhite = imgBgWhite;
        this.recyclerView = recyclerView;
        this.tvDesc = tvDesc;
        this.tvSetting = tvSetting;
        this.tvSkip = tvSkip;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemRobotGuideSecondBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemRobotGuideSecondBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is false, root is used only for the layout parameters of the inflated
        // root, and the caller attaches it later.
        return (ItemRobotGuideSecondBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_robot_guide_second, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemRobotGuideSecondBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemRobotGuideSecondBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemRobotGuideSecondBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_robot_guide_second, null, false, bindingComponent);
    }

    public static ItemRobotGuideSecondBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemRobotGuideSecondBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The lookup is keyed by this layout's id, so the view must be the root of an
        // item_robot_guide_second tree for the cast to hold.
        return (ItemRobotGuideSecondBinding)bind(bindingComponent, view, R.layout.item_robot_guide_second);
    }

}
