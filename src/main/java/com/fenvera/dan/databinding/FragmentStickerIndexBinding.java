/*
 * Gives typed access to the eight views of the fragment_sticker_index layout: two lists, several
 * text views and a bottom container. It also supplies static factories that inflate the layout or
 * bind to a view already inflated from it. The inflate overloads all reach
 * ViewDataBinding.inflateInternal with R.layout.fragment_sticker_index, and the bind overloads
 * reach the base bind method, with DataBindingUtil's default component filled in when none is
 * passed.
 */
package com.fenvera.dan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvera.dan.R;

/**
 * Binding for fragment_sticker_index: the sticker picker: sticker sets on the left, their stickers
 * on the right, the reward bar below. The fields are never reassigned.
 */
public abstract class FragmentStickerIndexBinding extends ViewDataBinding {

    /**
     * Array slots in FragmentStickerIndexBindingImpl follow the order of the layout, not of these
     * fields: hint 1, leftRecycle 2, rightRecycle 3, hint2 4, layoutBottom 5, sendHint 6,
     * sendCount 7, send 8.
     */
    @NonNull
    public final TextView hint;
    @NonNull
    public final TextView hint2;
    @NonNull
    public final RelativeLayout layoutBottom;
    @NonNull
    public final RecyclerView leftRecycle;
    @NonNull
    public final RecyclerView rightRecycle;
    @NonNull
    public final TextView send;
    @NonNull
    public final TextView sendCount;
    @NonNull
    public final TextView sendHint;

    /**
     * The parameter order matches the field declarations, not the slot order, so the subclass
     * reorders the array when calling this.
     */
    protected FragmentStickerIndexBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView hint
            , TextView hint2
            , RelativeLayout layoutBottom
            , RecyclerView leftRecycle
            , RecyclerView rightRecycle
            , TextView send
            , TextView sendCount
            , TextView sendHint
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.hint = hint;
        this.hint2 = hint2;
        this.layoutBottom = layoutBottom;
        this.leftRecycle = leftRecycle;
        this.rightRecycle = rightRecycle;
        this.send = send;
        this.sendCount = sendCount;
        this.sendHint = sendHint;
    }

    @Nullable
    public static FragmentStickerIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated view to root; false uses root only for layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static FragmentStickerIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The type argument fixes only the static return type; the object itself is built by the
        // data binding mapper for this layout id.
        return ViewDataBinding.<FragmentStickerIndexBinding>inflateInternal(inflater, R.layout.fragment_sticker_index, root, attachToRoot, bindingComponent);
    }

    @Nullable
    public static FragmentStickerIndexBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the caller has to add the returned root to a container itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static FragmentStickerIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentStickerIndexBinding>inflateInternal(inflater, R.layout.fragment_sticker_index, null, false, bindingComponent);
    }

    @Nullable
    public static FragmentStickerIndexBinding bind(@NonNull View view) {
        // Uses the same default component as inflate, so both paths build bindings the same way.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static FragmentStickerIndexBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Casts the base ViewDataBinding result so callers can reach the eight view fields.
        return (FragmentStickerIndexBinding) bind(bindingComponent, view, R.layout.fragment_sticker_index);
    }
}
