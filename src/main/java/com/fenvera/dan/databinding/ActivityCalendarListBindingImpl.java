/*
 * Builds the calendar list binding from an inflated view tree. mapBindings fills an eight-slot
 * array, the private constructor casts each slot into its field, and the mDirtyFlags word records
 * whether a rebind is pending. With no variables of its own, a rebind only clears the flags and
 * runs the included viewGuide's pending bindings. Invalidation, pending checks and the lifecycle
 * owner are all forwarded to viewGuide too.
 */
package com.fenvera.dan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenvera.dan.BR;
import com.fenvera.dan.R;

public class ActivityCalendarListBindingImpl extends ActivityCalendarListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, slot 1 the included dialog_calendar_setting, and slots 2 to 7 the
        // views with ids below; setIncludes(0, ...) places the include directly under slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"dialog_calendar_setting"},
            new int[] {1},
            new int[] {R.layout.dialog_calendar_setting});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.space_view, 2);
        sViewsWithIds.put(R.id.img_back, 3);
        sViewsWithIds.put(R.id.img_bell, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
        sViewsWithIds.put(R.id.empty_view, 6);
        sViewsWithIds.put(R.id.img_mask, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityCalendarListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityCalendarListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observed local field, the included viewGuide, which onFieldChange
        // handles as id 0. A view of another type in any slot makes its cast throw
        // ClassCastException.
        super(bindingComponent, root, 1
            , (com.fenvera.dklib.widget.EmptyView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.Space) bindings[2]
            , (com.fenvera.dan.databinding.DialogCalendarSettingBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers have already set every dirty bit; this call narrows them to flag 1
        // and schedules the first full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        viewGuide.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewGuide.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        viewGuide.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewGuide((com.fenvera.dan.databinding.DialogCalendarSettingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewGuide(com.fenvera.dan.databinding.DialogCalendarSettingBinding ViewGuide, int fieldId) {
        // Only a whole-object change of the included binding marks flag 0 and is reported; any
        // other field id returns false.
        if (fieldId == BR._all) {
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
            // Flags are cleared before the nested pass, so bits set while executeBindingsOn runs
            // stay set for the next rebind.
            mDirtyFlags = 0;
        }
        executeBindingsOn(viewGuide);
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewGuide
        flag 1 (0x2L): null
    flag mapping end*/
}
