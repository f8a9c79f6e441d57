/*
 * Ties the moment detail screen's views to typed fields and binds no data. The public constructor
 * has mapBindings walk the inflated tree and fill a 37-slot array using the id table below. The
 * private constructor then casts those slots to the superclass fields and keeps slot 0 as the
 * root. One dirty-flag long, guarded by synchronized(this), carries the pending state:
 * invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it without
 * touching any view.
 */
package com.fenvera.dan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenvera.dan.R;

public class ActivityMomentDetailBindingImpl extends ActivityMomentDetailBinding  {

    /**
     * No included layouts exist here, so mapBindings receives null and fills every slot from
     * sViewsWithIds alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its index in the bindings array; indices run 1 to 36 because slot 0
        // is reserved for the root. Adding a view needs a new entry here, a larger count in the
        // constructor and a matching cast in the super call.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.space_view, 1);
        sViewsWithIds.put(R.id.img_close, 2);
        sViewsWithIds.put(R.id.img_like, 3);
        sViewsWithIds.put(R.id.img_transpond, 4);
        sViewsWithIds.put(R.id.img_more, 5);
        sViewsWithIds.put(R.id.coordinator, 6);
        sViewsWithIds.put(R.id.nested_scroll_view, 7);
        sViewsWithIds.put(R.id.layout_content, 8);
        sViewsWithIds.put(R.id.con_head, 9);
        sViewsWithIds.put(R.id.img_head, 10);
        sViewsWithIds.put(R.id.tv_name, 11);
        sViewsWithIds.put(R.id.tv_user_info, 12);
        sViewsWithIds.put(R.id.img_real, 13);
        sViewsWithIds.put(R.id.tv_focus, 14);
        sViewsWithIds.put(R.id.fl_content, 15);
        sViewsWithIds.put(R.id.lly_content, 16);
        sViewsWithIds.put(R.id.recycler_view, 17);
        sViewsWithIds.put(R.id.pager_indicator, 18);
        sViewsWithIds.put(R.id.tv_content, 19);
        sViewsWithIds.put(R.id.tv_time, 20);
        sViewsWithIds.put(R.id.card_map, 21);
        sViewsWithIds.put(R.id.map_view, 22);
        sViewsWithIds.put(R.id.lly_content2, 23);
        sViewsWithIds.put(R.id.tv_relay_content, 24);
        sViewsWithIds.put(R.id.tv_relay_content2, 25);
        sViewsWithIds.put(R.id.card_img, 26);
        sViewsWithIds.put(R.id.img_content, 27);
        sViewsWithIds.put(R.id.img_list_more, 28);
        sViewsWithIds.put(R.id.tv_is_delete, 29);
        sViewsWithIds.put(R.id.tv_time2, 30);
        sViewsWithIds.put(R.id.space_bottom_view, 31);
        sViewsWithIds.put(R.id.lly_bottom_sheet, 32);
        sViewsWithIds.put(R.id.img_line, 33);
        sViewsWithIds.put(R.id.indicator, 34);
        sViewsWithIds.put(R.id.view_pager_content, 35);
        sViewsWithIds.put(R.id.empty_view, 36);
    }
    /**
     * Kept apart from the public fields because the root comes from slot 0, not from an id entry.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityMomentDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count must be at least the highest slot plus one (36 + 1 = 37), since slots index
        // straight into the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private ActivityMomentDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable objects are watched, which is why onFieldChange
        // can return false. The casts follow the superclass parameter order, not slot order: the
        // first argument is slot 26 and the second is slot 21.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[26]
            , (androidx.cardview.widget.CardView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[6]
            , (com.fenvera.dklib.widget.EmptyView) bindings[36]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[4]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[23]
            , (com.amap.api.maps.TextureMapView) bindings[22]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (com.fenvera.dklib.widget.PagerIndicatorView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.Space) bindings[31]
            , (android.widget.Space) bindings[1]
            , (com.fenvera.dklib.widget.ricktextview.RichTextView) bindings[19]
            , (android.widget.CheckedTextView) bindings[14]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[11]
            , (com.fenvera.dklib.widget.ricktextview.RichTextView) bindings[24]
            , (com.fenvera.dklib.widget.ricktextview.RichTextView) bindings[25]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[12]
            , (androidx.viewpager.widget.ViewPager) bindings[35]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's layout tag is cleared once mapping is done, and setRootTag then stores this
        // binding on the root view so later lookups on it find this object.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites any bits with the single bit 0x1 inside the lock, then asks the library to
     * schedule executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
     * Stores nothing and returns true for any id, because this layout declares no variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Zeroing the flag under the lock is all a pass does here; afterwards hasPendingBindings
     * returns false until the next invalidateAll.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
