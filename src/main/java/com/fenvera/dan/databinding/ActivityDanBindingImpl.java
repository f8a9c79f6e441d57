/*
 * Builds the activity_dan binding: a static table assigns each of the thirty view IDs a slot,
 * mapBindings fills a 31-slot array from the inflated hierarchy with the root in slot 0, and the
 * private constructor casts each slot to its type and hands the views to the base class. No
 * variables or observed fields exist, so the rebind cycle only raises and clears one dirty bit
 * under the object's lock.
 */
package com.fenvera.dan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvera.dan.R;

public class ActivityDanBindingImpl extends ActivityDanBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow the order here, from 1 to 30; adding a view means a new slot, a larger
        // count in mapBindings and a matching argument in the constructor below.
        sViewsWithIds.put(R.id.layout_content, 1);
        sViewsWithIds.put(R.id.view_space, 2);
        sViewsWithIds.put(R.id.back, 3);
        sViewsWithIds.put(R.id.share, 4);
        sViewsWithIds.put(R.id.question, 5);
        sViewsWithIds.put(R.id.scroll_view, 6);
        sViewsWithIds.put(R.id.view_pager, 7);
        sViewsWithIds.put(R.id.pager_indicator, 8);
        sViewsWithIds.put(R.id.title, 9);
        sViewsWithIds.put(R.id.tag, 10);
        sViewsWithIds.put(R.id.yx, 11);
        sViewsWithIds.put(R.id.cx, 12);
        sViewsWithIds.put(R.id.dsd, 13);
        sViewsWithIds.put(R.id.zz, 14);
        sViewsWithIds.put(R.id.zycl, 15);
        sViewsWithIds.put(R.id.dsr, 16);
        sViewsWithIds.put(R.id.tz, 17);
        sViewsWithIds.put(R.id.sl, 18);
        sViewsWithIds.put(R.id.sj, 19);
        sViewsWithIds.put(R.id.desc, 20);
        sViewsWithIds.put(R.id.title2, 21);
        sViewsWithIds.put(R.id.buy, 22);
        sViewsWithIds.put(R.id.zan, 23);
        sViewsWithIds.put(R.id.book, 24);
        sViewsWithIds.put(R.id.layout_none, 25);
        sViewsWithIds.put(R.id.hunter_scroll_view, 26);
        sViewsWithIds.put(R.id.layout_hunters, 27);
        sViewsWithIds.put(R.id.layout_desc_parent, 28);
        sViewsWithIds.put(R.id.layout_desc, 29);
        sViewsWithIds.put(R.id.hint_txt, 30);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityDanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is the array size: slot 0 for the root plus the thirty ID'd views in the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ActivityDanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's alphabetical parameter order, so slots are
        // picked out of sequence: back is slot 3 and comes first, book is slot 24 and comes
        // second, and layoutContent is slot 1 but tenth.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[30]
            , (android.view.View) bindings[26]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[25]
            , (com.fenvera.dklib.widget.PagerIndicatorView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ScrollView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[17]
            , (androidx.viewpager2.widget.ViewPager2) bindings[7]
            , (android.widget.Space) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            );
        // Slot 0 holds the root, cast to RelativeLayout, so the layout's root must be one.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later lookup from that view returns it, after
        // the root's own tag has been cleared.
        setRootTag(root);
        // Marks a pending rebind right away; the field initializer for mDirtyFlags already ran, so
        // this overwrites the all-ones start value with 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, so the rebind request does not hold this object's
        // monitor.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound to any view here; clearing the flag is what makes
            // hasPendingBindings return false again.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
