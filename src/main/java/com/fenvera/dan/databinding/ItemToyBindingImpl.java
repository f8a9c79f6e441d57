/*
 * Resolves the 57 views of the item_toy layout, the root plus 56 views with ids, into the fields
 * of ItemToyBinding. It also keeps a private reference to the root RelativeLayout, which the
 * superclass does not receive. Control runs from the public constructor through a single
 * mapBindings walk to the private constructor. The private constructor casts each slot, clears the
 * root's marker tag, stores the binding on the root and marks it dirty. executeBindings only
 * resets the dirty flag, so hasPendingBindings is true only between invalidateAll and the next
 * rebind.
 */
package com.fenvera.dan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenvera.dan.R;

/**
 * Binding for item_toy with no variables; it only maps the views.
 */
public class ItemToyBindingImpl extends ItemToyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots run from 1 to 56 in the layout's order. Slot 0 is kept for the root
        // RelativeLayout, which is why the count passed to mapBindings is 57.
        sViewsWithIds.put(R.id.point_single, 1);
        sViewsWithIds.put(R.id.frame_1, 2);
        sViewsWithIds.put(R.id.card_type_1, 3);
        sViewsWithIds.put(R.id.card1_1, 4);
        sViewsWithIds.put(R.id.card1_2, 5);
        sViewsWithIds.put(R.id.card1_3, 6);
        sViewsWithIds.put(R.id.delete1_1, 7);
        sViewsWithIds.put(R.id.delete1_2, 8);
        // img_delete_guide takes slot 9, between delete1_2 and delete1_3. The first-row delete
        // slots are therefore 7, 8 and 10, not consecutive, and the constructor's casts depend on
        // that numbering.
        sViewsWithIds.put(R.id.img_delete_guide, 9);
        sViewsWithIds.put(R.id.delete1_3, 10);
        sViewsWithIds.put(R.id.frame_2, 11);
        sViewsWithIds.put(R.id.card2_1, 12);
        sViewsWithIds.put(R.id.delete2_1, 13);
        sViewsWithIds.put(R.id.frame_3, 14);
        sViewsWithIds.put(R.id.card2_2, 15);
        sViewsWithIds.put(R.id.delete2_2, 16);
        sViewsWithIds.put(R.id.frame_4, 17);
        sViewsWithIds.put(R.id.card_type_3, 18);
        sViewsWithIds.put(R.id.card3, 19);
        sViewsWithIds.put(R.id.delete3, 20);
        sViewsWithIds.put(R.id.frame_checks, 21);
        sViewsWithIds.put(R.id.check_1_1, 22);
        sViewsWithIds.put(R.id.check_1_2, 23);
        sViewsWithIds.put(R.id.check_1_3, 24);
        sViewsWithIds.put(R.id.check_2_1, 25);
        sViewsWithIds.put(R.id.check_2_2, 26);
        sViewsWithIds.put(R.id.check_3, 27);
        // The toy cards come in groups of four slots: container, title, toy image and drag handle.
        // These are 29 to 32 for the first card, 33 to 36 for the second and 37 to 40 for the
        // third.
        sViewsWithIds.put(R.id.layout_toys, 28);
        sViewsWithIds.put(R.id.layout_card1, 29);
        sViewsWithIds.put(R.id.title1, 30);
        sViewsWithIds.put(R.id.toy_1, 31);
        sViewsWithIds.put(R.id.card_drag1, 32);
        sViewsWithIds.put(R.id.layout_card2, 33);
        sViewsWithIds.put(R.id.title2, 34);
        sViewsWithIds.put(R.id.toy_2, 35);
        sViewsWithIds.put(R.id.card_drag2, 36);
        sViewsWithIds.put(R.id.layout_card3, 37);
        sViewsWithIds.put(R.id.title3, 38);
        sViewsWithIds.put(R.id.toy_3, 39);
        sViewsWithIds.put(R.id.card_drag3, 40);
        // Each of the three image blocks takes five slots: container, border, inner layout, image
        // and more-button. For the first block these are 42 to 46, and the blocks end at 56.
        sViewsWithIds.put(R.id.layout_images, 41);
        sViewsWithIds.put(R.id.layout_image_1, 42);
        sViewsWithIds.put(R.id.clip_border, 43);
        sViewsWithIds.put(R.id.layout1, 44);
        sViewsWithIds.put(R.id.image1, 45);
        sViewsWithIds.put(R.id.clip_more_1, 46);
        sViewsWithIds.put(R.id.layout_image_2, 47);
        sViewsWithIds.put(R.id.clip_border2, 48);
        sViewsWithIds.put(R.id.layout2, 49);
        sViewsWithIds.put(R.id.image2, 50);
        sViewsWithIds.put(R.id.clip_more_2, 51);
        sViewsWithIds.put(R.id.layout_image_3, 52);
        sViewsWithIds.put(R.id.clip_border3, 53);
        sViewsWithIds.put(R.id.layout3, 54);
        sViewsWithIds.put(R.id.image3, 55);
        sViewsWithIds.put(R.id.clip_more_3, 56);
    }
    /**
     * Root view from slot 0, kept here because no superclass parameter takes it; it is used only
     * to clear its marker tag.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemToyBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 57 must cover the highest slot in the table, because the private
        // constructor reads up to index 56.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 57, sIncludes, sViewsWithIds));
    }
    private ItemToyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, which groups views by kind, not by
        // slot. The first three take card1_1 to card1_3 at slots 4 to 6, then card2_1 at 12 and
        // card2_2 at 15. Each cast type must match the view class in the layout, or construction
        // fails with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[53]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.ImageView) bindings[56]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.FrameLayout) bindings[21]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.ImageView) bindings[55]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[44]
            , (android.widget.RelativeLayout) bindings[49]
            , (android.widget.RelativeLayout) bindings[54]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.RelativeLayout) bindings[37]
            , (android.widget.RelativeLayout) bindings[42]
            , (android.widget.RelativeLayout) bindings[47]
            , (android.widget.RelativeLayout) bindings[52]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[38]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[39]
            );
        // Slot 0 is read separately because none of the superclass arguments uses it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Drops the layout marker from the root before setRootTag stores this binding there.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because a rebind has no per-variable work. This also replaces
                // the all-ones start value during construction, and requestRebind then schedules
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the writers use, so a flag set on another thread is seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for any id while storing nothing, since there are no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all a rebind does here, and it makes hasPendingBindings false.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields (count 0), so field changes never mark the binding dirty.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
