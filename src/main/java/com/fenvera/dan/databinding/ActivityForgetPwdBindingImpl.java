/*
 * Concrete binding for the activity_forget_pwd layout, which includes item_login_code as a nested
 * binding next to a back image and a login text view. mapBindings builds the nested
 * ItemLoginCodeBinding for slot 1 from sIncludes. This class then forwards invalidation, pending
 * checks, the lifecycle owner and execution to that nested binding, so parent and child stay in
 * step. The child is observed field 0: a change it reports with field id 0 sets dirty bit 0x1,
 * while invalidateAll sets bit 0x2.
 */
package com.fenvera.dan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvera.dan.R;

public class ActivityForgetPwdBindingImpl extends ActivityForgetPwdBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots in total. The include sits under the view at index 0 (the root) and takes
        // slot 1, inflated from R.layout.item_login_code under the tag name item_login_code.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"item_login_code"},
            new int[] {1},
            new int[] {R.layout.item_login_code});
        sViewsWithIds = new SparseIntArray();
        // Plain id'd views come after the include and take slots 2 and 3.
        sViewsWithIds.put(R.id.img_back, 2);
        sViewsWithIds.put(R.id.btn_login, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityForgetPwdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityForgetPwdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observed slot, which onFieldChange uses for the
        // nested binding as localFieldId 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (com.fenvera.dan.databinding.ItemLoginCodeBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit and stays separate from 0x1, which the nested
                // binding's change sets.
                mDirtyFlags = 0x2L;
        }
        // Also invalidates the nested binding, so a full refresh reaches the included views.
        viewInput.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts as pending here, even when this object's own
        // flags are zero.
        if (viewInput.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down, so the included layout observes under the same lifecycle as this
        // one.
        viewInput.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any id and keeps nothing.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the nested binding. Any other localFieldId reports no change.
                return onChangeViewInput((com.fenvera.dan.databinding.ItemLoginCodeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewInput(com.fenvera.dan.databinding.ItemLoginCodeBinding ViewInput, int fieldId) {
        // Only field id 0 marks this binding dirty. Returning true tells ViewDataBinding that a
        // rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before any work runs, so a change that arrives
            // during the pass stays recorded.
            mDirtyFlags = 0;
        }
        // Runs the nested binding's pending work now, as part of this pass, rather than waiting
        // for its own schedule.
        executeBindingsOn(viewInput);
    }
    /**
     * All bits are set until the constructor's invalidateAll sets the value to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
