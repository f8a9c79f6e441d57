/*
 * Implements the change-phone binding, whose only dynamic part is the included login-code layout,
 * bound at slot 1 of the mapped views. That nested binding is tracked as local field 0.
 * Invalidation, pending-binding checks, lifecycle owner and execution are all forwarded to it, so
 * calling the parent alone keeps both in step.
 */
package com.fenvera.dan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvera.dan.R;

public class ActivityChangePhoneBindingImpl extends ActivityChangePhoneBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: root, the included layout, and the two id-mapped views.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Entry 0 means the include sits directly under the root; its binding is placed in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"item_login_code"},
            new int[] {1},
            new int[] {R.layout.item_login_code});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_back, 2);
        sViewsWithIds.put(R.id.btn_login, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityChangePhoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityChangePhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, used for viewInput; see case 0 in
        // onFieldChange.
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
                // Sets flag 1 (0x2), the full-refresh bit, and also invalidates the nested binding
                // so both rebind.
                mDirtyFlags = 0x2L;
        }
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
        // Also reports pending work when only the included layout is dirty.
        if (viewInput.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding observes lifecycle-aware data under the same
        // owner.
        viewInput.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewInput((com.fenvera.dan.databinding.ItemLoginCodeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewInput(com.fenvera.dan.databinding.ItemLoginCodeBinding ViewInput, int fieldId) {
        // field id 0 stands for a change of all properties
        if (fieldId == 0) {
            synchronized(this) {
                    // Marks flag 0 (0x1) dirty; returning true tells the base class to schedule a
                    // rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Flags are cleared first, then the nested binding's pending work is run synchronously
        // inside this pass.
        executeBindingsOn(viewInput);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewInput
        flag 1 (0x2L): null
    flag mapping end*/
}
