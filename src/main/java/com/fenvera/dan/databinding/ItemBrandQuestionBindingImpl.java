/*
 * Fills ItemBrandQuestionBinding from an inflated item_brand_question tree. mapBindings puts the
 * root LinearLayout in slot 0 and the views with ids h1 to h8 in slots 1 to 8. The constructor
 * passes those slots in order, keeps the root privately, and ends by invalidating so a first pass
 * is scheduled. There are no variables, so that pass only clears the dirty flag.
 */
package com.fenvera.dan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenvera.dan.R;

/**
 * Binding for item_brand_question with no variables; it only maps the views.
 */
public class ItemBrandQuestionBindingImpl extends ItemBrandQuestionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.h1, 1);
        sViewsWithIds.put(R.id.h2, 2);
        sViewsWithIds.put(R.id.h3, 3);
        sViewsWithIds.put(R.id.h4, 4);
        sViewsWithIds.put(R.id.h5, 5);
        sViewsWithIds.put(R.id.h6, 6);
        sViewsWithIds.put(R.id.h7, 7);
        // The ids fill slots 1 to 8 in the base constructor's order, so the slots are passed
        // straight through.
        sViewsWithIds.put(R.id.h8, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemBrandQuestionBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root plus eight TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemBrandQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root tag is cleared before setRootTag stores this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit used; requestRebind schedules executeBindings to zero it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings runs after construction or after any invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Always true; nothing is stored because no variables exist.
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, change notices never cause a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
