/*
 * Implements ActivityUserDetalShareBinding for a layout with no variables and no expressions. The
 * constructor looks up sixteen views by id into an array, hands them to the parent in the parent's
 * parameter order, and schedules one rebind. The only state is mDirtyFlags: it is set to 0x1 on
 * invalidation and cleared by executeBindings, which has nothing to copy into the views.
 */
package com.fenvera.dan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenvera.dan.R;

public class ActivityUserDetalShareBindingImpl extends ActivityUserDetalShareBinding  {

    /**
     * No include tags are mapped, so mapBindings receives null for included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
        // array of 17 covers slots 0–16.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view_2, 1);
        sViewsWithIds.put(R.id.hint_color, 2);
        sViewsWithIds.put(R.id.view_space, 3);
        sViewsWithIds.put(R.id.layout_title, 4);
        sViewsWithIds.put(R.id.back_hint, 5);
        sViewsWithIds.put(R.id.layout_normal, 6);
        sViewsWithIds.put(R.id.layout_content, 7);
        sViewsWithIds.put(R.id.layout_white, 8);
        sViewsWithIds.put(R.id.image, 9);
        sViewsWithIds.put(R.id.layout_bot, 10);
        sViewsWithIds.put(R.id.logo, 11);
        sViewsWithIds.put(R.id.logo2, 12);
        sViewsWithIds.put(R.id.font1, 13);
        sViewsWithIds.put(R.id.card_view_code, 14);
        sViewsWithIds.put(R.id.code, 15);
        sViewsWithIds.put(R.id.share_view, 16);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityUserDetalShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills 17 slots using sViewsWithIds; the private
        // constructor then unpacks them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityUserDetalShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order, not the slot order. For example,
        // back_hint is slot 5, so bindings[5] goes first as backHint, while scroll_view_2 in slot
        // 1 is passed fourteenth as scrollView2.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (com.fenvera.dklib.widget.NiceImageView) bindings[15]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (com.fenvera.dklib.widget.NiceImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ScrollView) bindings[1]
            , (com.fenvera.dan.ui.share.widget.ShareView) bindings[16]
            , (android.widget.Space) bindings[3]
            );
        // Slot 0 is the root RelativeLayout. Its tag is cleared before setRootTag records this
        // binding on root.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x1 and requests the first
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough, since 0x1 is the only flag value this class ever
                // sets.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction or invalidation until executeBindings resets the flags
            // to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared for this layout, so the id and value are ignored and true is
        // returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers zero local fields, so there is no observable change to react
        // to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Rebinding only marks the binding clean, since no view property here depends on data.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts as all ones; the constructor's invalidateAll replaces it with 0x1 before requesting a
     * rebind.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
