/*
 * Exposes three TextViews of the login_dialog layout as public final fields and offers static
 * factories that inflate the layout or wrap a view already inflated from it. Each non-deprecated
 * factory fills in DataBindingUtil.getDefaultComponent() and forwards to a deprecated overload,
 * which calls ViewDataBinding with R.layout.login_dialog. The subclass finds the views and
 * supplies the rebinding steps.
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
 * Binding for login_dialog: the first-start privacy dialog. The fields are never reassigned.
 */
public abstract class LoginDialogBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnNo;
    @NonNull
    public final TextView btnOk;
    @NonNull
    public final TextView hintDesc;

    /**
     * Parameters arrive in alphabetical order; the subclass maps each from its slot, and passes 0
     * local fields because nothing is observed.
     */
    protected LoginDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView btnNo
            , TextView btnOk
            , TextView hintDesc
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNo = btnNo;
        this.btnOk = btnOk;
        this.hintDesc = hintDesc;
    }

    @Nullable
    public static LoginDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated tree to root; false uses root only for layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static LoginDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The layout id tells the library which layout to inflate and which binding to build for
        // it.
        return ViewDataBinding.<LoginDialogBinding>inflateInternal(inflater, R.layout.login_dialog, root, attachToRoot, bindingComponent);
    }

    @Nullable
    public static LoginDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static LoginDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller places getRoot() itself,
        // for example as dialog content.
        return ViewDataBinding.<LoginDialogBinding>inflateInternal(inflater, R.layout.login_dialog, null, false, bindingComponent);
    }

    @Nullable
    public static LoginDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static LoginDialogBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id selects the binding for login_dialog; the cast relies on that binding
        // extending this class.
        return (LoginDialogBinding) bind(bindingComponent, view, R.layout.login_dialog);
    }
}
