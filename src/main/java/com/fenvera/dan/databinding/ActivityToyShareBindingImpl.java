/*
 * Connects the toy share layout's views to the fields of ActivityToyShareBinding. Eighteen ids in
 * a static table are collected by mapBindings into a nineteen-slot array taken from the root. The
 * private constructor casts each slot and passes the views to the parent in its parameter order.
 * With no variables in the layout, the remaining methods only track whether a rebind is pending.
 */
package com.fenvera.dan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvera.dan.R;

public class ActivityToyShareBindingImpl extends ActivityToyShareBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 18 come from these ids and slot 0 is the root RelativeLayout, which gives the
        // array size of 19 passed below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view_2, 1);
        sViewsWithIds.put(R.id.layout_bot2, 2);
        sViewsWithIds.put(R.id.image2, 3);
        sViewsWithIds.put(R.id.user_image2, 4);
        sViewsWithIds.put(R.id.user_name2, 5);
        sViewsWithIds.put(R.id.code2, 6);
        sViewsWithIds.put(R.id.view_space, 7);
        sViewsWithIds.put(R.id.back_hint, 8);
        sViewsWithIds.put(R.id.image, 9);
        sViewsWithIds.put(R.id.layout_user, 10);
        sViewsWithIds.put(R.id.user_image, 11);
        sViewsWithIds.put(R.id.user_name, 12);
        sViewsWithIds.put(R.id.code, 13);
        sViewsWithIds.put(R.id.sina, 14);
        sViewsWithIds.put(R.id.wx_circle, 15);
        sViewsWithIds.put(R.id.wx, 16);
        sViewsWithIds.put(R.id.qq, 17);
        sViewsWithIds.put(R.id.phone, 18);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityToyShareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityToyShareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the parent's alphabetical parameters, not slots. For example, backHint is
        // slot 8, code is slot 13 and must be a NiceImageView, and wxCircle is slot 15. A wrong
        // index here fails with ClassCastException or binds the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (com.fenvera.dklib.widget.NiceImageView) bindings[13]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ScrollView) bindings[1]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.Space) bindings[7]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[15]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Removes the layout tag that inflation left on the root. setRootTag then records this
        // binding on the root view so the library can find it again.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // The layout defines no variables, so any id is accepted with nothing stored, and the
            // method returns true.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
