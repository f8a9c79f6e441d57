/*
 * Builds the robot-guide binding by walking the inflated tree once into an eleven-slot array and
 * passing all of them to the parent constructor in its parameter order. Slot 0, the root, doubles
 * as the public conContent field. A dirty-flag word guarded by synchronizing on this records a
 * pending rebind: invalidateAll sets it, hasPendingBindings reads it, executeBindings clears it,
 * and no view is changed.
 */
package com.fenvera.dan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenvera.dan.R;

/**
 * Maps the views of layout_robot_guide_view: slot 0 is the root, the others are found by id. The
 * layout declares no variables, so a rebind only clears the dirty flags.
 */
public class LayoutRobotGuideViewBindingImpl extends LayoutRobotGuideViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids fill slots 1 to 10; with the root at slot 0, mapBindings gets 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_desc, 2);
        sViewsWithIds.put(R.id.lly_content, 3);
        sViewsWithIds.put(R.id.scroll_view1, 4);
        sViewsWithIds.put(R.id.scroll_view2, 5);
        sViewsWithIds.put(R.id.scroll_view3, 6);
        sViewsWithIds.put(R.id.recycler_view, 7);
        sViewsWithIds.put(R.id.img_mask, 8);
        sViewsWithIds.put(R.id.tv_skip, 9);
        sViewsWithIds.put(R.id.tv_setting, 10);
    }

    public LayoutRobotGuideViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LayoutRobotGuideViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to the parent's alphabetical parameters: conContent is slot 0,
        // imgMask 8, llyContent 3, recyclerView 7, scrollView1 to 3 are 4 to 6, tvDesc 2,
        // tvSetting 10, tvSkip 9, tvTitle 1.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.fenvera.dklib.widget.looper.LoopRecyclerView) bindings[4]
            , (com.fenvera.dklib.widget.looper.LoopRecyclerView) bindings[5]
            , (com.fenvera.dklib.widget.looper.LoopRecyclerView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            );
        // The root's tag is cleared here through conContent before setRootTag stores this binding
        // on it.
        this.conContent.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x1 and asks for a first rebind.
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
            // True while bit 0 is set, from construction or invalidateAll until the next
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with 0 local fields no observable is registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the lock keeps an invalidateAll that races with this pass from being
            // lost.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
