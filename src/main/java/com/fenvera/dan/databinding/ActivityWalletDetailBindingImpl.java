/*
 * Concrete binding for activity_wallet_detail. The public constructor has mapBindings collect the
 * root and fourteen id'd views into a fifteen-slot array. The private constructor casts those
 * slots into the field order that ActivityWalletDetailBinding expects and keeps the root
 * LinearLayout in mboundView0. A single dirty flag tracks whether a rebind is pending. Since
 * nothing is data-bound, executeBindings only resets that flag and setVariable stores nothing.
 */
package com.fenvera.dan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvera.dan.R;

public class ActivityWalletDetailBindingImpl extends ActivityWalletDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots run in layout order: view_space is 1 and value8 is 14. Slot 0 is left for the
        // root.
        sViewsWithIds.put(R.id.view_space, 1);
        sViewsWithIds.put(R.id.img_back, 2);
        sViewsWithIds.put(R.id.type, 3);
        sViewsWithIds.put(R.id.value, 4);
        sViewsWithIds.put(R.id.value1, 5);
        sViewsWithIds.put(R.id.value2, 6);
        sViewsWithIds.put(R.id.value3, 7);
        sViewsWithIds.put(R.id.value4, 8);
        sViewsWithIds.put(R.id.value5, 9);
        sViewsWithIds.put(R.id.value6, 10);
        sViewsWithIds.put(R.id.hint7, 11);
        sViewsWithIds.put(R.id.copy, 12);
        sViewsWithIds.put(R.id.hint8, 13);
        sViewsWithIds.put(R.id.value8, 14);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityWalletDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 15 is the root plus the fourteen ids above. Adding an id to the layout means
        // raising this count and extending the map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityWalletDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are picked to fit the superclass's alphabetical parameters. For example, copy is
        // slot 12 but comes first, hint7 is slot 11, and imgBack is slot 2.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.Space) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the marker tag that mapBindings read from the root.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root so that a later bind on the same view can return it.
        setRootTag(root);
        // Leaves mDirtyFlags at 1 and requests a pass, so a rebind is pending right after
        // construction.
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
        // Accepts every id and value and returns true without keeping the variable.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is written to the views; clearing the flag ends the pending state that
            // hasPendingBindings reports.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts at all bits set before the constructor's invalidateAll narrows it to 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
