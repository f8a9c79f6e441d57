/*
 * Holds the fourteen views of the item_second_capture layout, among them a CardView, a
 * ConstraintLayout and two EditText fields, etMin and etMax. Static methods inflate the layout or
 * bind to one already inflated. Overloads without a component fetch DataBindingUtil's default and
 * forward to the @Deprecated overloads that take one. Those call the ViewDataBinding helpers with
 * R.layout.item_second_capture and cast the result. A subclass looks the views up and passes them
 * to the protected constructor.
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
 * Binding base class for the item_second_capture layout; each field is a view with an id in it.
 */
public abstract class ItemSecondCaptureBinding extends ViewDataBinding {
    @NonNull
    public final androidx.cardview.widget.CardView cardView;
    /**
     * The two EditText fields are plain input views; this class attaches no listeners to them, so
     * reading or watching their text is up to the caller.
     */
    @NonNull
    public final android.widget.EditText etMax;
    @NonNull
    public final android.widget.EditText etMin;
    @NonNull
    public final android.widget.ImageView imgDelete;
    @NonNull
    public final android.widget.ImageView imgSrc;
    @NonNull
    public final android.widget.LinearLayout llyMax;
    @NonNull
    public final android.widget.LinearLayout llyMin;
    @NonNull
    public final android.widget.TextView tvDesc;
    @NonNull
    public final android.widget.TextView tvMaxUnit;
    @NonNull
    public final android.widget.TextView tvMinUnit;
    @NonNull
    public final android.widget.TextView tvRmb;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.TextView tvUsd;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout viewContent;

    /**
     * Parameters come in the same order as the fields; _localFieldCount is passed to
     * ViewDataBinding unchanged.
     */
    protected ItemSecondCaptureBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView cardView
        , android.widget.EditText etMax
        , android.widget.EditText etMin
        , android.widget.ImageView imgDelete
        , android.widget.ImageView imgSrc
        , android.widget.LinearLayout llyMax
        , android.widget.LinearLayout llyMin
        , android.widget.TextView tvDesc
        , android.widget.TextView tvMaxUnit
        , android.widget.TextView tvMinUnit
        , android.widget.TextView tvRmb
        , android.widget.TextView tvTitle
        , android.widget.TextView tvUsd
        , androidx.constraintlayout.widget.ConstraintLayout viewContent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.etMax = etMax;
        this.etMin = etMin;
        this.imgDelete = imgDelete;
        this.imgSrc = imgSrc;
        this.llyMax = llyMax;
        this.llyMin = llyMin;
        this.tvDesc = tvDesc;
        this.tvMaxUnit = tvMaxUnit;
        this.tvMinUnit = tvMinUnit;
        this.tvRmb = tvRmb;
        this.tvTitle = tvTitle;
        this.tvUsd = tvUsd;
        this.viewContent = viewContent;
    }

    @NonNull
    public static ItemSecondCaptureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component; root and attachToRoot are passed on unchanged.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSecondCaptureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates item_second_capture, adding it to root only when attachToRoot is true and root
        // is present.
        return (ItemSecondCaptureBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_second_capture, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemSecondCaptureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSecondCaptureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and does not attach, so the caller must place the returned root.
        return (ItemSecondCaptureBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_second_capture, null, false, bindingComponent);
    }

    public static ItemSecondCaptureBinding bind(@NonNull View view) {
        // Forwards with the default component; the view should be the root inflated from
        // item_second_capture.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemSecondCaptureBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Casts the binding found for the view to this type.
        return (ItemSecondCaptureBinding)bind(bindingComponent, view, R.layout.item_second_capture);
    }

}
