/*
 * Holds typed references to the eight views of dialog_calendar_setting and offers static factories
 * that return them. Each inflate overload ends in inflateInternal with this layout, and each bind
 * overload ends in the base bind for it. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). DialogCalendarSettingBindingImpl fills the fields through
 * the protected constructor.
 */
package com.fenvera.dan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvera.dan.R;

/**
 * Binding for dialog_calendar_setting: the reminder settings panel that activity_calendar_list
 * includes as viewGuide. The fields are never reassigned.
 */
public abstract class DialogCalendarSettingBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox cb1;
    @NonNull
    public final CheckBox cb2;
    @NonNull
    public final ImageView imgMinus1;
    @NonNull
    public final ImageView imgMinus2;
    @NonNull
    public final ImageView imgPlus1;
    @NonNull
    public final ImageView imgPlus2;
    @NonNull
    public final TextView tvTime1;
    @NonNull
    public final TextView tvTime2;

    /**
     * _localFieldCount is how many observable fields the base class may watch;
     * DialogCalendarSettingBindingImpl passes 0.
     */
    protected DialogCalendarSettingBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CheckBox cb1
            , CheckBox cb2
            , ImageView imgMinus1
            , ImageView imgMinus2
            , ImageView imgPlus1
            , ImageView imgPlus2
            , TextView tvTime1
            , TextView tvTime2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cb1 = cb1;
        this.cb2 = cb2;
        this.imgMinus1 = imgMinus1;
        this.imgMinus2 = imgMinus2;
        this.imgPlus1 = imgPlus1;
        this.imgPlus2 = imgPlus2;
        this.tvTime1 = tvTime1;
        this.tvTime2 = tvTime2;
    }

    /**
     * With attachToRoot true the new view is added to root; with false, root only lends layout
     * params and the caller adds the view.
     */
    @Nullable
    public static DialogCalendarSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static DialogCalendarSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<DialogCalendarSettingBinding>inflateInternal(inflater, R.layout.dialog_calendar_setting, root, attachToRoot, bindingComponent);
    }

    /**
     * No parent is given, so the root view's layout_ attributes are dropped and the caller must
     * place the view itself.
     */
    @Nullable
    public static DialogCalendarSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as the four-argument inflate with a null parent and attachToRoot false.
     */
    @Nullable
    @Deprecated
    public static DialogCalendarSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<DialogCalendarSettingBinding>inflateInternal(inflater, R.layout.dialog_calendar_setting, null, false, bindingComponent);
    }

    /**
     * Meant for a view already inflated from dialog_calendar_setting; the cast holds only if the
     * base bind builds a binding for this layout.
     */
    @Nullable
    public static DialogCalendarSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static DialogCalendarSettingBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (DialogCalendarSettingBinding) bind(bindingComponent, view, R.layout.dialog_calendar_setting);
    }
}
