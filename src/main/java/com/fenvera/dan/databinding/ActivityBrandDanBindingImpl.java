/*
 * Turns an already inflated view tree into the typed view fields of ActivityBrandDanBinding. The
 * static table gives 51 view ids the slots 2 to 52 of a 53-slot array. mapBindings fills that
 * array from the tree, and the private constructor casts each slot and passes it to the superclass
 * in that constructor's parameter order. The layout binds no variables, so afterwards the only
 * state is mDirtyFlags, which invalidateAll sets, hasPendingBindings reads and executeBindings
 * clears, each under the instance lock.
 */
package com.fenvera.dan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvera.dan.R;

public class ActivityBrandDanBindingImpl extends ActivityBrandDanBinding  {

    /**
     * Null because the layout includes no other binding layouts, so mapBindings reserves no slots
     * for included bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the array built by mapBindings. Slot 0 is the
        // root and slot 1 is left out of the table, so mapBindings places those two views by the
        // tag each carries in the layout rather than by id.
        sViewsWithIds = new android.util.SparseIntArray();
        // Each view needs its own slot, so a new entry would take the next free index, 53, and the
        // array size passed to mapBindings would then have to grow to 54.
        sViewsWithIds.put(R.id.layout_publish, 2);
        sViewsWithIds.put(R.id.layout_action, 3);
        sViewsWithIds.put(R.id.space_view, 4);
        sViewsWithIds.put(R.id.layout_title, 5);
        sViewsWithIds.put(R.id.back, 6);
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.question, 8);
        sViewsWithIds.put(R.id.share, 9);
        sViewsWithIds.put(R.id.coordinator, 10);
        sViewsWithIds.put(R.id.nested_scroll_view, 11);
        sViewsWithIds.put(R.id.layout_content, 12);
        sViewsWithIds.put(R.id.image, 13);
        sViewsWithIds.put(R.id.title_name, 14);
        sViewsWithIds.put(R.id.brand_hint, 15);
        sViewsWithIds.put(R.id.brand_desc, 16);
        sViewsWithIds.put(R.id.layout_member, 17);
        sViewsWithIds.put(R.id.action_bind, 18);
        sViewsWithIds.put(R.id.member_title, 19);
        sViewsWithIds.put(R.id.member_recycle_View, 20);
        sViewsWithIds.put(R.id.layout_sticker, 21);
        sViewsWithIds.put(R.id.sticker_title, 22);
        sViewsWithIds.put(R.id.sticker_recycle_View, 23);
        sViewsWithIds.put(R.id.layout_info, 24);
        sViewsWithIds.put(R.id.brand_hint_2, 25);
        sViewsWithIds.put(R.id.layout_source, 26);
        sViewsWithIds.put(R.id.weibo, 27);
        sViewsWithIds.put(R.id.ins, 28);
        sViewsWithIds.put(R.id.facebook, 29);
        sViewsWithIds.put(R.id.twitter, 30);
        sViewsWithIds.put(R.id.layout_url, 31);
        sViewsWithIds.put(R.id.brand_hint_3, 32);
        sViewsWithIds.put(R.id.arrow_right, 33);
        sViewsWithIds.put(R.id.url, 34);
        sViewsWithIds.put(R.id.layout_card, 35);
        sViewsWithIds.put(R.id.tv_info, 36);
        sViewsWithIds.put(R.id.tv_brand_title, 37);
        sViewsWithIds.put(R.id.more, 38);
        sViewsWithIds.put(R.id.layout_brands, 39);
        sViewsWithIds.put(R.id.lly_bottom, 40);
        sViewsWithIds.put(R.id.recycle_line, 41);
        sViewsWithIds.put(R.id.recycle_title, 42);
        sViewsWithIds.put(R.id.recycler_view2, 43);
        sViewsWithIds.put(R.id.empty_view2, 44);
        sViewsWithIds.put(R.id.lly_bottom_sheet, 45);
        sViewsWithIds.put(R.id.imgLine, 46);
        sViewsWithIds.put(R.id.bot_title, 47);
        sViewsWithIds.put(R.id.recycler_view, 48);
        sViewsWithIds.put(R.id.empty_view, 49);
        sViewsWithIds.put(R.id.layout_desc_parent, 50);
        sViewsWithIds.put(R.id.layout_desc, 51);
        sViewsWithIds.put(R.id.hint_txt, 52);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityBrandDanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 53 is one more than the highest slot, 52, so every index in the table fits; a smaller
        // count would leave some views with no slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 53, sIncludes, sViewsWithIds));
    }
    private ActivityBrandDanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields the binding watches, which is why onFieldChange
        // never has anything to handle. Each cast fixes the view class the layout must use at that
        // slot, so changing a view's type in the layout without changing it here throws
        // ClassCastException during construction.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[32]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[10]
            , (com.fenvera.dklib.widget.EmptyView) bindings[49]
            , (com.fenvera.dklib.widget.EmptyView) bindings[44]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.TextView) bindings[52]
            , (android.widget.ImageView) bindings[13]
            , (android.view.View) bindings[46]
            , (android.widget.ImageView) bindings[28]
            , (android.view.View) bindings[3]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[45]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[38]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.view.View) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (androidx.recyclerview.widget.RecyclerView) bindings[48]
            , (androidx.recyclerview.widget.RecyclerView) bindings[43]
            , (android.widget.ImageView) bindings[9]
            , (android.view.View) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[36]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.TextView) bindings[34]
            , (android.widget.ImageView) bindings[27]
            );
        // Removes the layout-time tag from layoutMembers so app code can use setTag on that view
        // freely.
        this.layoutMembers.setTag(null);
        // The root is always slot 0; it is kept privately, and the next step clears its layout tag
        // for the same reason.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so later lookups of a binding for that view return
        // this instance instead of building a new one.
        setRootTag(root);
        // Runs last so that the first rebind is requested only after every field above is
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means a rebind is pending. The field starts at all ones, and
                // this single bit is enough because nothing else is tracked.
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released; it schedules executeBindings to run later rather than
        // running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings clears the flag, and again after each
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and reports success while storing nothing, since no variables
        // exist to set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, no change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // the layout has no bound expressions, so only the dirty state is cleared
        synchronized(this) {
            // After this, hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
