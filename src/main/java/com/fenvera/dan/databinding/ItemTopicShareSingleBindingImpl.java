/*
 * Puts the views of the item_topic_share_single layout into the fields of
 * ItemTopicShareSingleBinding and keeps a dirty flag so the binding library can tell whether a
 * rebind is pending. The public constructor resolves all 17 views in one tree walk and passes them
 * to the private constructor. That constructor hands them to the superclass and then marks the
 * binding dirty. executeBindings only clears the flag, because there are no variables to apply.
 * mDirtyFlags is the only mutable state, and it is read and written under the instance lock.
 */
package com.fenvera.dan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenvera.dan.R;

/**
 * Binding for item_topic_share_single with no variables; it only maps the views.
 */
public class ItemTopicShareSingleBindingImpl extends ItemTopicShareSingleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps each view id to its slot in the array that mapBindings returns. Slot 0 is the root,
        // so ids are numbered from 1, and the highest, 16, gives the array length of 17 used
        // below.
        sViewsWithIds.put(R.id.ll_content, 1);
        sViewsWithIds.put(R.id.lly_head, 2);
        sViewsWithIds.put(R.id.img_head, 3);
        sViewsWithIds.put(R.id.img_real, 4);
        sViewsWithIds.put(R.id.tv_name, 5);
        sViewsWithIds.put(R.id.tv_time, 6);
        sViewsWithIds.put(R.id.img_location, 7);
        sViewsWithIds.put(R.id.tv_location, 8);
        sViewsWithIds.put(R.id.img_more, 9);
        sViewsWithIds.put(R.id.con_content2, 10);
        sViewsWithIds.put(R.id.tv_relay_content1, 11);
        sViewsWithIds.put(R.id.tv_relay_content3, 12);
        sViewsWithIds.put(R.id.tv_relay_content2, 13);
        sViewsWithIds.put(R.id.card_img, 14);
        sViewsWithIds.put(R.id.img_content, 15);
        sViewsWithIds.put(R.id.img_list_more, 16);
    }

    public ItemTopicShareSingleBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills a 17-slot array from the tagged root and this id
        // table. The private constructor then reads the views out of that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ItemTopicShareSingleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so each cast picks the
        // slot its id was given above; for example, card_img at slot 14 comes first. A wrong slot
        // binds the wrong view or fails with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (com.fenvera.dklib.widget.ricktextview.RichTextView) bindings[11]
            , (com.fenvera.dklib.widget.ricktextview.RichTextView) bindings[13]
            , (com.fenvera.dklib.widget.ricktextview.RichTextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            );
        // layoutContent is the root, from slot 0. Clearing its tag drops the layout marker that
        // mapBindings used, and setRootTag then stores this binding on root.
        this.layoutContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the single dirty state. It also replaces the all-ones start value
                // during construction, because this runs after the field initializer.
                // requestRebind then schedules executeBindings.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // A rebind has nothing to push into views, so it only resets the flag, and
            // hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so a field change never marks
        // this binding dirty.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
