/*
 * Gives typed access to the three text views of the fragment_sticker_question layout, plus static
 * factories that inflate the layout or bind to a view already inflated from it. Inflate overloads
 * resolve to ViewDataBinding.inflateInternal with R.layout.fragment_sticker_question, bind
 * overloads to the base bind method, and the short forms add DataBindingUtil's default component.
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
 * Binding for fragment_sticker_question: the three sticker help videos. The fields are never
 * reassigned.
 */
public abstract class FragmentStickerQuestionBinding extends ViewDataBinding {

    /**
     * info1, info2 and info3 are slots 1, 2 and 3 of the array FragmentStickerQuestionBindingImpl
     * builds.
     */
    @NonNull
    public final TextView info1;
    @NonNull
    public final TextView info2;
    @NonNull
    public final TextView info3;

    /**
     * The subclass supplies already located views; the local field count passes straight through
     * to ViewDataBinding.
     */
    protected FragmentStickerQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView info1
            , TextView info2
            , TextView info3
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.info1 = info1;
        this.info2 = info2;
        this.info3 = info3;
    }

    @Nullable
    public static FragmentStickerQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view joins root; with false, root only lends layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static FragmentStickerQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The generic argument sets just the static return type; the instance comes from the data
        // binding mapper for this layout id.
        return ViewDataBinding.<FragmentStickerQuestionBinding>inflateInternal(inflater, R.layout.fragment_sticker_question, root, attachToRoot, bindingComponent);
    }

    @Nullable
    public static FragmentStickerQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and attachToRoot false, so the view comes back detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static FragmentStickerQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentStickerQuestionBinding>inflateInternal(inflater, R.layout.fragment_sticker_question, null, false, bindingComponent);
    }

    @Nullable
    public static FragmentStickerQuestionBinding bind(@NonNull View view) {
        // The same default component as inflate, so both paths build bindings alike.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static FragmentStickerQuestionBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Narrows the base ViewDataBinding to this layout's type so the three fields can be
        // reached.
        return (FragmentStickerQuestionBinding) bind(bindingComponent, view, R.layout.fragment_sticker_question);
    }
}
