/*
 * Exposes the seven views of item_brand_member as typed final fields: two ImageViews, four
 * TextViews and a RelativeLayout. Static inflate overloads create the view tree from
 * R.layout.item_brand_member, and bind attaches a binding to a tree that already exists. Each
 * plain overload supplies DataBindingUtil.getDefaultComponent() and defers to its @Deprecated
 * twin. A subclass resolves the views and hands them to the protected constructor.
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
 * Binding base class for the item_brand_member layout; each field is a view with an id in it.
 */
public abstract class ItemBrandMemberBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView action;
    @NonNull
    public final android.widget.TextView desc;
    @NonNull
    public final android.widget.ImageView image;
    /**
     * layoutContent is the only field of a container type, RelativeLayout; if that view's class
     * changes in the layout, this type and the cast that fills it must change with it.
     */
    @NonNull
    public final android.widget.RelativeLayout layoutContent;
    @NonNull
    public final android.widget.TextView name;
    /**
     * tag is an ImageView in this layout, unlike the TextView field of the same name in
     * item_brand_list_item.
     */
    @NonNull
    public final android.widget.ImageView tag;
    /**
     * wexin is the TextView with id R.id.wexin; the field name follows that id as written.
     */
    @NonNull
    public final android.widget.TextView wexin;

    /**
     * The seven views arrive in alphabetical field order; the subclass maps its slot numbers onto
     * that order.
     */
    protected ItemBrandMemberBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView action
        , android.widget.TextView desc
        , android.widget.ImageView image
        , android.widget.RelativeLayout layoutContent
        , android.widget.TextView name
        , android.widget.ImageView tag
        , android.widget.TextView wexin
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.action = action;
        this.desc = desc;
        this.image = image;
        this.layoutContent = layoutContent;
        this.name = name;
        this.tag = tag;
        this.wexin = wexin;
    }

    @NonNull
    public static ItemBrandMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemBrandMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // A non-null root supplies layout parameters, and it also receives the view only when
        // attachToRoot is true.
        return (ItemBrandMemberBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_brand_member, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemBrandMemberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemBrandMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent and attachToRoot false, the caller must add the returned root view to a
        // container.
        return (ItemBrandMemberBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_brand_member, null, false, bindingComponent);
    }

    public static ItemBrandMemberBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemBrandMemberBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only when the view's binding is of this type, so the view should come
        // from item_brand_member.
        return (ItemBrandMemberBinding)bind(bindingComponent, view, R.layout.item_brand_member);
    }

}
