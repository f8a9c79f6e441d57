/*
 * Exposes the two EditText fields and the TextView of the item_login_code layout. It also provides
 * the static factories that return its binding. Each inflate overload without a component passes
 * the default one on to ViewDataBinding.inflateInternal with R.layout.item_login_code, and bind
 * does the same for a view that is already inflated. The concrete subclass finds the three views
 * and stores them through the protected constructor.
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
 * Binding base class for the item_login_code layout; each field is a view with an id in it.
 */
public abstract class ItemLoginCodeBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText etPhone;
    @NonNull
    public final android.widget.EditText etPwd;
    @NonNull
    public final android.widget.TextView tvCode;

    /**
     * etPhone comes before etPwd, and both are EditText. A subclass passing them in the other
     * order would compile but swap the two fields.
     */
    protected ItemLoginCodeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText etPhone
        , android.widget.EditText etPwd
        , android.widget.TextView tvCode
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etPhone = etPhone;
        this.etPwd = etPwd;
        this.tvCode = tvCode;
    }

    /**
     * attachToRoot true adds the inflated views to root. root null with false applies no parent
     * layout params.
     */
    @NonNull
    public static ItemLoginCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemLoginCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemLoginCodeBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_login_code, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemLoginCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, leaving the caller to attach the returned root view.
     */
    @NonNull
    @Deprecated
    public static ItemLoginCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemLoginCodeBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_login_code, null, false, bindingComponent);
    }

    /**
     * Binds an already inflated item_login_code view, using the default component.
     */
    public static ItemLoginCodeBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemLoginCodeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemLoginCodeBinding)bind(bindingComponent, view, R.layout.item_login_code);
    }

}
