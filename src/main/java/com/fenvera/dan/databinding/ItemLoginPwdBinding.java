/*
 * Gives typed access to the views of the item_login_pwd layout and provides static ways to obtain
 * that access. The inflate methods create the view tree and its binding together. The bind methods
 * attach to a tree that already exists. Each overload without a component argument fetches
 * DataBindingUtil.getDefaultComponent() and forwards to the overload that takes one, so both paths
 * always use R.layout.item_login_pwd. The three view fields are final and are set only by the
 * constructor, which subclasses call after they have located the views.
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
 * Binding base class for the item_login_pwd layout; each field is a view with an id in it.
 */
public abstract class ItemLoginPwdBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText etPhone;
    @NonNull
    public final android.widget.EditText etPwd;
    @NonNull
    public final android.widget.TextView tvForgetPwd;

    /**
     * Subclasses pass in views they have already found. _localFieldCount goes to ViewDataBinding,
     * which uses it to size its table of observed fields.
     */
    protected ItemLoginPwdBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText etPhone
        , android.widget.EditText etPwd
        , android.widget.TextView tvForgetPwd
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etPhone = etPhone;
        this.etPwd = etPwd;
        this.tvForgetPwd = tvForgetPwd;
    }

    @NonNull
    public static ItemLoginPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemLoginPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates R.layout.item_login_pwd under root, attaching it only when
        // attachToRoot is true, and returns the binding made for that layout. The cast holds while
        // the layout maps to this type.
        return (ItemLoginPwdBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_login_pwd, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemLoginPwdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemLoginPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the tree comes back detached. The root's
        // layout params from the parent are then not applied until the caller adds the root to a
        // container.
        return (ItemLoginPwdBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_login_pwd, null, false, bindingComponent);
    }

    public static ItemLoginPwdBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemLoginPwdBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Looks up the binding for an existing view by layout id. The view has to be the root of
        // an item_login_pwd tree for the cast to succeed.
        return (ItemLoginPwdBinding)bind(bindingComponent, view, R.layout.item_login_pwd);
    }

}
