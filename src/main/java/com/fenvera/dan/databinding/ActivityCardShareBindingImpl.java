/*
 * Binds the card-share screen's layout with no data variables, so its only work is handing the
 * layout's views to the superclass as typed fields. The static table gives each view id a slot in
 * the array that mapBindings fills from the inflated tree, and the private constructor casts those
 * slots in the superclass's parameter order. Binding state is one dirty bit: the constructor's
 * invalidateAll sets it and schedules a rebind, and executeBindings just clears it because there
 * are no expressions to apply.
 */
package com.fenvera.dan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvera.dan.R;

public class ActivityCardShareBindingImpl extends ActivityCardShareBinding  {

    /**
     * Null because the layout includes no other layouts, so mapBindings has no nested bindings to
     * create.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its index in the bindings array; index 0 is the root and is not listed,
     * so the 53 entries fill slots 1 to 53.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view_2, 1);
        sViewsWithIds.put(R.id.layout_content3, 2);
        sViewsWithIds.put(R.id.bg_hint, 3);
        sViewsWithIds.put(R.id.layout_content2, 4);
        sViewsWithIds.put(R.id.month2, 5);
        sViewsWithIds.put(R.id.year2, 6);
        sViewsWithIds.put(R.id.card_view2, 7);
        sViewsWithIds.put(R.id.back_ground2, 8);
        sViewsWithIds.put(R.id.title2, 9);
        sViewsWithIds.put(R.id.hint12, 10);
        sViewsWithIds.put(R.id.image2, 11);
        sViewsWithIds.put(R.id.hint22, 12);
        sViewsWithIds.put(R.id.name2, 13);
        sViewsWithIds.put(R.id.hint32, 14);
        sViewsWithIds.put(R.id.time2, 15);
        sViewsWithIds.put(R.id.adobe_count2, 16);
        sViewsWithIds.put(R.id.layout_bot2, 17);
        sViewsWithIds.put(R.id.logo12, 18);
        sViewsWithIds.put(R.id.logo22, 19);
        sViewsWithIds.put(R.id.font12, 20);
        sViewsWithIds.put(R.id.code2, 21);
        sViewsWithIds.put(R.id.view_space, 22);
        sViewsWithIds.put(R.id.layout_title, 23);
        sViewsWithIds.put(R.id.back_hint, 24);
        sViewsWithIds.put(R.id.scroll_view, 25);
        sViewsWithIds.put(R.id.layout_normal, 26);
        sViewsWithIds.put(R.id.layout_content, 27);
        sViewsWithIds.put(R.id.month, 28);
        sViewsWithIds.put(R.id.year, 29);
        sViewsWithIds.put(R.id.card_view, 30);
        sViewsWithIds.put(R.id.back_ground, 31);
        sViewsWithIds.put(R.id.title, 32);
        sViewsWithIds.put(R.id.hint1, 33);
        sViewsWithIds.put(R.id.image, 34);
        sViewsWithIds.put(R.id.hint2, 35);
        sViewsWithIds.put(R.id.name, 36);
        sViewsWithIds.put(R.id.hint3, 37);
        sViewsWithIds.put(R.id.time, 38);
        sViewsWithIds.put(R.id.adobe_count, 39);
        sViewsWithIds.put(R.id.layout_bot, 40);
        sViewsWithIds.put(R.id.logo, 41);
        sViewsWithIds.put(R.id.logo2, 42);
        sViewsWithIds.put(R.id.font1, 43);
        sViewsWithIds.put(R.id.card_view_code, 44);
        sViewsWithIds.put(R.id.code, 45);
        sViewsWithIds.put(R.id.line, 46);
        sViewsWithIds.put(R.id.hint, 47);
        sViewsWithIds.put(R.id.share_content, 48);
        sViewsWithIds.put(R.id.sina, 49);
        sViewsWithIds.put(R.id.wx_circle, 50);
        sViewsWithIds.put(R.id.wx, 51);
        sViewsWithIds.put(R.id.qq, 52);
        sViewsWithIds.put(R.id.phone, 53);
    }
    /**
     * Root view, kept so its tag can be cleared; it is not passed to the superclass.
     */
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityCardShareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 54 is the array size: the root in slot 0 plus the 53 id slots from the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 54, sIncludes, sViewsWithIds));
    }
    private ActivityCardShareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing is observed, then casts each slot to the type the
        // superclass expects. The argument order must match the superclass constructor, not the
        // slot order; for example, the first argument is slot 39, the adobe_count view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[16]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.ImageView) bindings[24]
            , (android.view.View) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[30]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[44]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[40]
            , (android.widget.RelativeLayout) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[27]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.view.View) bindings[46]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[53]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.ScrollView) bindings[25]
            , (android.widget.ScrollView) bindings[1]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[9]
            , (android.widget.Space) bindings[22]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the root's tag removes the marker that mapBindings used to find it, so the tag
        // is free for other use.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial value of mDirtyFlags with the single flag and requests
        // the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding has; see the mapping below.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or invalidateAll until executeBindings next runs and clears
            // the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, yet any id is reported as set and the value is not
        // stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag; no view is updated because no binding expressions exist.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
