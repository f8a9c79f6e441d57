/*
 * Concrete binding for item_rewards. A static table assigns each view with an id a slot, and
 * mapBindings walks the inflated tree into a ten-slot array. The private constructor casts each
 * slot into the base class's alphabetical argument order. The root card view occupies slot 0 and
 * is itself a base field, so no separate root field is kept. After tagging the root with the
 * binding, the constructor requests a rebind, which only clears the dirty flag.
 */
package com.fenvera.dan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenvera.dan.R;

/**
 * Binding for item_rewards with no variables; it only maps the views.
 */
public class ItemRewardsBindingImpl extends ItemRewardsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_top, 1);
        sViewsWithIds.put(R.id.image, 2);
        sViewsWithIds.put(R.id.img_real, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.rrr, 5);
        sViewsWithIds.put(R.id.desc, 6);
        sViewsWithIds.put(R.id.layout_bot, 7);
        sViewsWithIds.put(R.id.image2, 8);
        // Nine ids plus the root give the array size of 10 used below; for example, desc is slot
        // 6, so bindings[6] is passed as the second argument, desc.
        sViewsWithIds.put(R.id.title2, 9);
    }

    public ItemRewardsBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemRewardsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the tag the root carried for mapping, then stores this binding on the root so
        // DataBindingUtil can return it for the same view later.
        this.cardView.setTag(null);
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

    /**
     * True from construction until the scheduled executeBindings runs, because invalidateAll
     * leaves the flag at 1.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
