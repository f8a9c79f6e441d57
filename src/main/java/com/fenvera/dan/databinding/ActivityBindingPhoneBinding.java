/*
 * Declares the typed view handles and the model variable for the phone-binding layout, and leaves
 * the model setter to a subclass. The static inflate and bind overloads that take no component
 * fill in DataBindingUtil's default component. They then forward to the overloads that do take
 * one, which inflate or bind R.layout.activity_binding_phone through ViewDataBinding and cast the
 * result to this type. The view fields are final and are set once, by the constructor, from views
 * that a subclass has already located.
 */
package com.fenvera.dan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.fenvera.dan.R;
import com.fenvera.dan.ui.login.LoginBindingPhoneActivity;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityBindingPhoneBinding extends ViewDataBinding {

    /**
     * Written by the subclass's setModel and read by getModel and by the click handling. It stays
     * null until a model is set.
     */
    @Bindable
    protected LoginBindingPhoneActivity mModel;

    @NonNull
    public final TextView btnLogin;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final ImageView imgLeft;

    @NonNull
    public final Space imgLine;

    @NonNull
    public final ImageView imgRight;

    @NonNull
    public final ImageView imgTip;

    @NonNull
    public final ImageView imgTop;

    @NonNull
    public final LinearLayout llyBottom;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * The subclass passes each view already cast from its mapped slot. _localFieldCount tells the
     * parent how many observable fields this binding watches.
     */
    protected ActivityBindingPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView btnLogin, ImageView imgBack, ImageView imgLeft, Space imgLine, ImageView imgRight,
        ImageView imgTip, ImageView imgTop, LinearLayout llyBottom, TabLayout tabLayout,
        ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        // Each field takes the argument of the same name. The argument order must therefore match
        // the order the subclass uses, or fields of the same type could end up pointing at the
        // wrong views.
        this.btnLogin = btnLogin;
        this.imgBack = imgBack;
        this.imgLeft = imgLeft;
        this.imgLine = imgLine;
        this.imgRight = imgRight;
        this.imgTip = imgTip;
        this.imgTop = imgTop;
        this.llyBottom = llyBottom;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    /**
     * The shown implementation stores the model, marks it dirty, notifies property id 1 and
     * schedules a rebind. Passing null clears the model, and clicks then do nothing.
     */
    public abstract void setModel(@Nullable LoginBindingPhoneActivity model);

    @Nullable
    public LoginBindingPhoneActivity getModel() {
        return mModel;
    }

    @NonNull
    public static ActivityBindingPhoneBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload, using the process-wide default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBindingPhoneBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout into root and returns the binding created for it.
        // When attachToRoot is false, root only supplies layout parameters.
        return ViewDataBinding.<ActivityBindingPhoneBinding>inflateInternal(inflater, R.layout.activity_binding_phone, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityBindingPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBindingPhoneBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable Object component) {
        // With no parent, the inflated view gets no parent layout parameters and is returned
        // detached, so the caller has to attach it.
        return ViewDataBinding.<ActivityBindingPhoneBinding>inflateInternal(inflater, R.layout.activity_binding_phone, null, false, component);
    }

    @NonNull
    public static ActivityBindingPhoneBinding bind(@NonNull View view) {
        // Wraps an existing view of this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBindingPhoneBinding bind(@NonNull View view, @Nullable Object component) {
        // The parent's bind returns the general ViewDataBinding type, so the result is narrowed
        // here.
        return (ActivityBindingPhoneBinding)bind(component, view, R.layout.activity_binding_phone);
    }
}
