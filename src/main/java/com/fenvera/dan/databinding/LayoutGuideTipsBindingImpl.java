/*
 * Builds the overlay binding from a six-slot array that holds the root, the included badge binding
 * and four views found by id. The child binding is treated as local field 0: its changes set bit 0
 * of the dirty word, and invalidation, pending checks, execution and the lifecycle owner are all
 * passed down to it. The dirty word is read and written only while synchronized on this.
 */
package com.fenvera.dan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenvera.dan.BR;
import com.fenvera.dan.R;

/**
 * Maps the views of layout_guide_tips: slot 0 is the root, slot 1 is the included
 * layout_guide_badge, the others are found by id. The layout declares no variables, so a rebind
 * only clears the dirty flags and runs the included binding.
 */
public class LayoutGuideTipsBindingImpl extends LayoutGuideTipsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root, 1 the included badge, 2 to 5 come from the id table.
        // setIncludes records that under slot 0 there is one include whose binding fills slot 1 as
        // a layout_guide_badge binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_guide_badge"},
            new int[] {1},
            new int[] {R.layout.layout_guide_badge});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mask, 2);
        sViewsWithIds.put(R.id.img_position, 3);
        sViewsWithIds.put(R.id.fl_content2, 4);
        sViewsWithIds.put(R.id.tv_jump, 5);
    }

    public LayoutGuideTipsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutGuideTipsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // flContent is the root at slot 0; guideView comes from slot 1 as a built binding, not a
        // view.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[4]
            , (com.fenvera.dan.databinding.LayoutGuideBadgeBinding) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (com.fenvera.dklib.widget.MaskPierceView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.flContent.setTag(null);
        setRootTag(root);
        // The field initializer set all bits after super returned; invalidateAll replaces them
        // with 0x2 and invalidates the child.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) is the general flag; bit 0 is left for child changes. The child is
                // invalidated too, so both bindings rebind.
                mDirtyFlags = 0x2L;
        }
        guideView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the child counts as pending here, so a caller checking this binding
        // also waits for the badge.
        if (guideView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores both arguments and reports true for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on, so the included binding follows the parent's lifecycle.
        guideView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included badge binding; any other id is not observed and returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeGuideView((com.fenvera.dan.databinding.LayoutGuideBadgeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGuideView(com.fenvera.dan.databinding.LayoutGuideBadgeBinding GuideView, int fieldId) {
        // Only a notice covering all fields marks the flag: after invalidateAll the word is 0x2,
        // and such a notice makes it 0x3. Any other field id returns false and leaves the flags
        // unchanged.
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
            // Flags are cleared first, so an invalidation arriving during the child's run sets
            // them again.
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings within this pass rather than waiting for its own
        // scheduled rebind.
        executeBindingsOn(guideView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): guideView
        flag 1 (0x2L): null
    flag mapping end*/
}
