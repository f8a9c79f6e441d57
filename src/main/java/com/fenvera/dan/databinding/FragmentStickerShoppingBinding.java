/*
 * Gives typed access to the one identified view of the fragment_sticker_shopping layout, and
 * static ways to obtain it by inflating that layout or by wrapping a view already inflated from
 * it. Each overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_sticker_shopping. The forms without a component first fetch
 * DataBindingUtil.getDefaultComponent(). The concrete subclass finds the RecyclerView and passes
 * it to the protected constructor.
 */
package com.fenvera.dan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvera.dan.R;

/**
 * Binding for fragment_sticker_shopping: the sticker shop list. The fields are never reassigned.
 */
public abstract class FragmentStickerShoppingBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields to track; the subclass
     * passes 0.
     */
    protected FragmentStickerShoppingBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    /**
     * When attachToRoot is true the new view is added to root; when false, root only supplies
     * layout parameters.
     */
    @Nullable
    public static FragmentStickerShoppingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The explicit type argument lets inflateInternal return this type without a cast.
     */
    @Nullable
    @Deprecated
    public static FragmentStickerShoppingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentStickerShoppingBinding>inflateInternal(inflater, R.layout.fragment_sticker_shopping, root, attachToRoot, bindingComponent);
    }

    @Nullable
    public static FragmentStickerShoppingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null parent and false, so the result is detached and takes no layout parameters
     * from a parent.
     */
    @Nullable
    @Deprecated
    public static FragmentStickerShoppingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentStickerShoppingBinding>inflateInternal(inflater, R.layout.fragment_sticker_shopping, null, false, bindingComponent);
    }

    @Nullable
    public static FragmentStickerShoppingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * ViewDataBinding.bind returns the base type, hence the cast; the view must have been inflated
     * from fragment_sticker_shopping.
     */
    @Nullable
    @Deprecated
    public static FragmentStickerShoppingBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentStickerShoppingBinding) bind(bindingComponent, view, R.layout.fragment_sticker_shopping);
    }
}
