/*
 * Builds ActivityBrandShareBinding from an inflated view tree. A 42-slot array holds the root at
 * slot 0, four tagged containers at slots 1 to 4 and 37 id-mapped views at slots 5 to 41.
 * mapBindings fills the array, and the private constructor casts each slot into the superclass
 * parameter order. Since the layout binds no variables, the only state afterwards is a dirty flag
 * that invalidateAll sets and executeBindings clears under the instance lock.
 */
package com.fenvera.dan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvera.dan.R;

public class ActivityBrandShareBindingImpl extends ActivityBrandShareBinding  {

    /**
     * There are no included binding layouts, so mapBindings reserves no include slots.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The table starts at slot 5 because slots 1 to 4 belong to members2, toys2, members and
        // toys, which are located by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot order here need not match field order; for example, R.id.scroll_view_2 takes slot
        // 5, while scrollView2 is the 33rd superclass argument.
        sViewsWithIds.put(R.id.scroll_view_2, 5);
        sViewsWithIds.put(R.id.layout_normal2, 6);
        sViewsWithIds.put(R.id.layout_background2, 7);
        sViewsWithIds.put(R.id.layout_content2, 8);
        sViewsWithIds.put(R.id.image2, 9);
        sViewsWithIds.put(R.id.title2, 10);
        sViewsWithIds.put(R.id.content2, 11);
        sViewsWithIds.put(R.id.layout_members2, 12);
        sViewsWithIds.put(R.id.member_right2, 13);
        sViewsWithIds.put(R.id.layout_toys2, 14);
        sViewsWithIds.put(R.id.toy_right2, 15);
        sViewsWithIds.put(R.id.layout_bot2, 16);
        sViewsWithIds.put(R.id.logo12, 17);
        sViewsWithIds.put(R.id.logo22, 18);
        sViewsWithIds.put(R.id.font12, 19);
        sViewsWithIds.put(R.id.code2, 20);
        sViewsWithIds.put(R.id.hint_color, 21);
        sViewsWithIds.put(R.id.view_space, 22);
        sViewsWithIds.put(R.id.layout_title, 23);
        sViewsWithIds.put(R.id.back_hint, 24);
        sViewsWithIds.put(R.id.layout_normal, 25);
        sViewsWithIds.put(R.id.layout_background, 26);
        sViewsWithIds.put(R.id.layout_content, 27);
        sViewsWithIds.put(R.id.image_n, 28);
        sViewsWithIds.put(R.id.title_n, 29);
        sViewsWithIds.put(R.id.content, 30);
        sViewsWithIds.put(R.id.layout_members, 31);
        sViewsWithIds.put(R.id.member_right, 32);
        sViewsWithIds.put(R.id.layout_toys, 33);
        sViewsWithIds.put(R.id.toy_right, 34);
        sViewsWithIds.put(R.id.layout_bot, 35);
        sViewsWithIds.put(R.id.logo, 36);
        sViewsWithIds.put(R.id.logo2, 37);
        sViewsWithIds.put(R.id.font1, 38);
        sViewsWithIds.put(R.id.card_view_code, 39);
        sViewsWithIds.put(R.id.code, 40);
        sViewsWithIds.put(R.id.share_view, 41);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityBrandShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 42 is the highest slot, 41 for R.id.share_view, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private ActivityBrandShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields, which matches onFieldChange. Each cast must match the
        // view class the layout uses at that slot, or construction fails with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[24]
            , (androidx.cardview.widget.CardView) bindings[39]
            , (com.fenvera.dklib.widget.NiceImageView) bindings[40]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[21]
            , (com.fenvera.dklib.widget.NiceImageView) bindings[9]
            , (com.fenvera.dklib.widget.NiceImageView) bindings[28]
            , (com.fenvera.dklib.widget.NiceImageView) bindings[26]
            , (com.fenvera.dklib.widget.NiceImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ScrollView) bindings[5]
            , (com.fenvera.dan.ui.share.widget.ShareView) bindings[41]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.Space) bindings[22]
            );
        // The root takes slot 0 and is kept privately, with its layout tag removed.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the layout tags on the four tag-located containers so app code may call setTag on
        // them.
        this.members.setTag(null);
        this.members2.setTag(null);
        this.toys.setTag(null);
        this.toys2.setTag(null);
        // Ties this binding to the root view so that later lookups for that view return this
        // instance.
        setRootTag(root);
        // Kept last so that the first rebind is requested only after every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because the binding tracks nothing else; any nonzero value
                // counts as pending.
                mDirtyFlags = 0x1L;
        }
        // Called after leaving the lock; it schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings resets the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports any variable id as set without storing it.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so nothing here can mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // the layout has no bound expressions, so only the dirty state is cleared
        synchronized(this) {
            // Resetting to 0 ends the pending state reported by hasPendingBindings.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
