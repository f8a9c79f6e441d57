/*
 * Builds the concrete binding for layout_share_dynamic. A static table maps each view id to a
 * slot, and mapBindings walks the inflated tree once to fill a 34-slot array. The private
 * constructor then casts each slot to the field type the parent class expects. The binding has no
 * variables and observes no fields, so mDirtyFlags only records whether a rebind is pending and
 * executeBindings merely clears it. invalidateAll, hasPendingBindings and executeBindings all
 * touch mDirtyFlags under the instance lock.
 */
package com.fenvera.dan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenvera.dan.R;

public class LayoutShareDynamicBindingImpl extends LayoutShareDynamicBinding  {

    /**
     * No included sub-layouts are declared, so mapBindings receives null for includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root, so ids start at 1, and the 33 entries plus the root give
        // the array size of 34 used below. Every slot number must stay unique and below that size,
        // or the walk writes out of bounds or overwrites a view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_normal, 1);
        sViewsWithIds.put(R.id.img_background, 2);
        sViewsWithIds.put(R.id.con_top, 3);
        sViewsWithIds.put(R.id.month, 4);
        sViewsWithIds.put(R.id.year, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.layout_content, 7);
        sViewsWithIds.put(R.id.con_content2, 8);
        sViewsWithIds.put(R.id.lly_head, 9);
        sViewsWithIds.put(R.id.img_head, 10);
        sViewsWithIds.put(R.id.tv_name, 11);
        sViewsWithIds.put(R.id.img_real, 12);
        sViewsWithIds.put(R.id.img_more, 13);
        sViewsWithIds.put(R.id.con_content, 14);
        sViewsWithIds.put(R.id.tv_relay_content1, 15);
        sViewsWithIds.put(R.id.ll_content, 16);
        sViewsWithIds.put(R.id.tv_relay_content2, 17);
        sViewsWithIds.put(R.id.card_img, 18);
        sViewsWithIds.put(R.id.img_content, 19);
        sViewsWithIds.put(R.id.img_list_more, 20);
        sViewsWithIds.put(R.id.tv_is_delete, 21);
        sViewsWithIds.put(R.id.tv_relay_content3, 22);
        sViewsWithIds.put(R.id.tv_time, 23);
        sViewsWithIds.put(R.id.img_location, 24);
        sViewsWithIds.put(R.id.tv_location, 25);
        sViewsWithIds.put(R.id.tv_tips, 26);
        sViewsWithIds.put(R.id.layout_bot, 27);
        sViewsWithIds.put(R.id.logo, 28);
        sViewsWithIds.put(R.id.logo2, 29);
        sViewsWithIds.put(R.id.font1, 30);
        sViewsWithIds.put(R.id.card_view_code, 31);
        sViewsWithIds.put(R.id.code, 32);
        sViewsWithIds.put(R.id.line, 33);
    }

    public LayoutShareDynamicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the root once to build the slot array, then delegates to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private LayoutShareDynamicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, R.id.card_img maps to slot 18, so bindings[18] is cast to FrameLayout and
        // becomes cardImg, while bindings[0] is the root and becomes scrollView. If a view's real
        // class differs from its cast here, construction fails with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[18]
            , (androidx.cardview.widget.CardView) bindings[31]
            , (com.fenvera.dklib.widget.NiceImageView) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[30]
            , (com.fenvera.dklib.widget.NiceImageView) bindings[2]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[33]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ScrollView) bindings[0]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[11]
            , (com.fenvera.dklib.widget.ricktextview.RichTextView) bindings[15]
            , (com.fenvera.dklib.widget.ricktextview.RichTextView) bindings[17]
            , (com.fenvera.dklib.widget.ricktextview.RichTextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the root's plain tag; setRootTag then records this binding on the root so a later
        // lookup from that view finds it.
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with the single bit 0x1; any nonzero value
                // counts as pending.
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

    /**
     * Accepts any id and value and returns true without storing anything, since no variable backs
     * this binding.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the local field count passed to the parent is 0 and so no observed
        // field exists.
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expression sets any view property, so a binding pass only ends the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
