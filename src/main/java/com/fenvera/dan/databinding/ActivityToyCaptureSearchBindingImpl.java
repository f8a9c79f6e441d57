/*
 * Concrete binding for activity_toy_capture_search. One pass over the tree fills a 12-slot array
 * with four kinds of entry: slot 0 is the LinearLayout root, and slot 1 is a FrameLayout that
 * hosts two included layouts. The bindings of those two layouts land in slots 2 and 3, and slots 4
 * to 11 are views with ids. The two included bindings are observed as local fields 0 and 1, and a
 * change in either sets its own dirty bit. Executing bindings clears all bits, then runs both
 * child bindings. Invalidation, pending checks and the lifecycle owner are all forwarded to both
 * children.
 */
package com.fenvera.dan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenvera.dan.BR;
import com.fenvera.dan.R;

public class ActivityToyCaptureSearchBindingImpl extends ActivityToyCaptureSearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 12 like the bindings array. setIncludes says the view in slot 1 holds
        // item_search_history, bound into slot 2, and item_search_toy_empty, bound into slot 3;
        // names, slots and layouts are paired by position in the three arrays.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"item_search_history", "item_search_toy_empty"},
            new int[] {2, 3},
            new int[] {R.layout.item_search_history,
                R.layout.item_search_toy_empty});
        // Plain views with ids take slots 4 to 11, after the root and the include slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.space, 4);
        sViewsWithIds.put(R.id.img_back, 5);
        sViewsWithIds.put(R.id.et_content, 6);
        sViewsWithIds.put(R.id.img_delete, 7);
        sViewsWithIds.put(R.id.recycler_view, 8);
        sViewsWithIds.put(R.id.lly_bottom, 9);
        sViewsWithIds.put(R.id.tv_dont, 10);
        sViewsWithIds.put(R.id.tv_setting, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public ActivityToyCaptureSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 12 covers the root, the include host, the two included bindings and the eight views
        // with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityToyCaptureSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields, namely the two included bindings. The casts
        // follow the slot map, so emptyView is slot 3 and viewHistory is slot 2.
        super(bindingComponent, root, 2
            , (com.fenvera.dan.databinding.ItemSearchToyEmptyBinding) bindings[3]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.Space) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (com.fenvera.dan.databinding.ItemSearchHistoryBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        // Clears the inflation tags on both the root and the include host after mapping.
        this.mboundView1.setTag(null);
        // Stores this binding on the root so it can be found from the view.
        setRootTag(root);
        // Marks everything dirty, children included, and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the flag for a full rebind; the child bits 0x1 and 0x2 are left unset,
                // and the children's own invalidation below covers them.
                mDirtyFlags = 0x4L;
        }
        // Invalidates each included binding too, so all three bindings rerun on the next pass.
        viewHistory.invalidateAll();
        emptyView.invalidateAll();
        requestRebind();
    }

    /**
     * Checks this binding's own flags first, then each child, so work pending only in an included
     * binding still counts.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewHistory.hasPendingBindings()) {
            return true;
        }
        if (emptyView.hasPendingBindings()) {
            return true;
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
     * Passes the owner down, so the included bindings observe with the same lifecycle as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        viewHistory.setLifecycleOwner(lifecycleOwner);
        emptyView.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId 0 is viewHistory and 1 is emptyView, matching flag bits 0x1 and 0x2; any other
     * id reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewHistory((com.fenvera.dan.databinding.ItemSearchHistoryBinding) object, fieldId);
            case 1 :
                return onChangeEmptyView((com.fenvera.dan.databinding.ItemSearchToyEmptyBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change to the whole child (BR._all) sets bit 0x1, and a change to a single property
     * returns false. For example, with mDirtyFlags at 0, a BR._all change makes it 0x1 and returns
     * true.
     */
    private boolean onChangeViewHistory(com.fenvera.dan.databinding.ItemSearchHistoryBinding ViewHistory, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Works the same way for emptyView with bit 0x2; if both children change, the flags become
     * 0x3.
     */
    private boolean onChangeEmptyView(com.fenvera.dan.databinding.ItemSearchToyEmptyBinding EmptyView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clears all bits first, so any change recorded while the children run counts as new work. It
     * then runs the pending bindings of viewHistory and emptyView, in that order.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(viewHistory);
        executeBindingsOn(emptyView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewHistory
        flag 1 (0x2L): emptyView
        flag 2 (0x4L): null
    flag mapping end*/
}
