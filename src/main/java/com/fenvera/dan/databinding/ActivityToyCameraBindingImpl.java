/*
 * Concrete binding for activity_toy_camera. It walks the inflated tree once, collecting the root
 * and the 24 views that have ids into a 25-slot array. It then passes those views to the abstract
 * parent's constructor in that constructor's parameter order. No variables or observed fields
 * exist, so the single dirty flag only records that a rebind was requested, and executing bindings
 * just clears it. Every read and write of the flag synchronizes on the binding.
 */
package com.fenvera.dan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenvera.dan.R;

public class ActivityToyCameraBindingImpl extends ActivityToyCameraBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 holds the root, which needs
        // no entry, so ids start at 1. Adding another view with an id needs a new entry here and a
        // larger array size in the mapBindings call.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_close, 1);
        sViewsWithIds.put(R.id.texture_view, 2);
        sViewsWithIds.put(R.id.layout_bottom, 3);
        sViewsWithIds.put(R.id.layout_card, 4);
        sViewsWithIds.put(R.id.layout_card_1, 5);
        sViewsWithIds.put(R.id.image1, 6);
        sViewsWithIds.put(R.id.layout_card_2, 7);
        sViewsWithIds.put(R.id.image2, 8);
        sViewsWithIds.put(R.id.layout_card_3, 9);
        sViewsWithIds.put(R.id.image3, 10);
        sViewsWithIds.put(R.id.layout_take, 11);
        sViewsWithIds.put(R.id.take, 12);
        sViewsWithIds.put(R.id.submit, 13);
        sViewsWithIds.put(R.id.layout_loading, 14);
        sViewsWithIds.put(R.id.loading, 15);
        sViewsWithIds.put(R.id.point1, 16);
        sViewsWithIds.put(R.id.point2, 17);
        sViewsWithIds.put(R.id.point3, 18);
        sViewsWithIds.put(R.id.hint_ok, 19);
        sViewsWithIds.put(R.id.layout_hint, 20);
        sViewsWithIds.put(R.id.progress_bar, 21);
        sViewsWithIds.put(R.id.layout_line, 22);
        sViewsWithIds.put(R.id.line, 23);
        sViewsWithIds.put(R.id.hint, 24);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * The 25 is the root slot plus the 24 ids mapped above: the highest index, 24, plus one.
     */
    public ActivityToyCameraBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityToyCameraBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed local fields. Each cast reads the slot that sViewsWithIds gave
        // that id; for example, hint is slot 24 and textureView is slot 2. A slot holding another
        // type would fail its cast.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.view.View) bindings[23]
            , (android.widget.ProgressBar) bindings[15]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[18]
            , (android.widget.ProgressBar) bindings[21]
            , (android.widget.ImageView) bindings[13]
            , (android.view.View) bindings[12]
            , (com.fenvera.dan.ui.toy.helper.AutoFitTextureView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag the root carried from inflation now that mapping has used it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so it can be looked up from the view later.
        setRootTag(root);
        // Marks the binding dirty and schedules its first binding pass.
        invalidateAll();
    }

    /**
     * Sets the only flag, 0x1, then requestRebind schedules executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports pending work from invalidateAll until the next executeBindings resets the flags to
     * 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variables are held, so the value is ignored and true is returned for any id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No fields are observed, so no change ever marks this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the flags; there are no expressions to evaluate and no views to update.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
