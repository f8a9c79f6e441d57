/*
 * Concrete binding for activity_robot_exhibition_detail. One mapBindings walk places the root
 * ConstraintLayout in slot 0 and thirty-five ID-tagged views in slots 1 to 35. The private
 * constructor casts each slot to its field type for the superclass. The root is kept separately in
 * mboundView0 because no public field refers to it. With no variables or observed fields, the
 * remaining methods only track and clear a dirty flag after the constructor's invalidateAll.
 */
package com.fenvera.dan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenvera.dan.R;

public class ActivityRobotExhibitionDetailBindingImpl extends ActivityRobotExhibitionDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.space_view, 1);
        sViewsWithIds.put(R.id.coordinator, 2);
        sViewsWithIds.put(R.id.nested_scroll_view, 3);
        sViewsWithIds.put(R.id.layout_content, 4);
        sViewsWithIds.put(R.id.img_bg, 5);
        sViewsWithIds.put(R.id.img_mask, 6);
        sViewsWithIds.put(R.id.img_head, 7);
        sViewsWithIds.put(R.id.tv_name, 8);
        sViewsWithIds.put(R.id.img_address_icon, 9);
        sViewsWithIds.put(R.id.tv_address, 10);
        sViewsWithIds.put(R.id.img_data_icon, 11);
        sViewsWithIds.put(R.id.tv_date, 12);
        sViewsWithIds.put(R.id.space_line, 13);
        sViewsWithIds.put(R.id.layout_card, 14);
        sViewsWithIds.put(R.id.tv_catch, 15);
        sViewsWithIds.put(R.id.tv_buy_title, 16);
        sViewsWithIds.put(R.id.lly_links, 17);
        sViewsWithIds.put(R.id.tv_brand_title, 18);
        sViewsWithIds.put(R.id.recycler_view_brand, 19);
        sViewsWithIds.put(R.id.tv_count, 20);
        sViewsWithIds.put(R.id.img_next, 21);
        sViewsWithIds.put(R.id.space_bottom_view, 22);
        sViewsWithIds.put(R.id.view_mask_top, 23);
        sViewsWithIds.put(R.id.lly_bottom_sheet, 24);
        sViewsWithIds.put(R.id.img_view_bottom, 25);
        sViewsWithIds.put(R.id.img_line, 26);
        sViewsWithIds.put(R.id.indicator, 27);
        sViewsWithIds.put(R.id.img_compas, 28);
        sViewsWithIds.put(R.id.view_pager_content, 29);
        sViewsWithIds.put(R.id.img_back, 30);
        sViewsWithIds.put(R.id.tv_title, 31);
        sViewsWithIds.put(R.id.img_share, 32);
        sViewsWithIds.put(R.id.img_setting, 33);
        sViewsWithIds.put(R.id.img_desire, 34);
        sViewsWithIds.put(R.id.empty_view, 35);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityRobotExhibitionDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 36 is the highest slot, 35, plus one for the root in slot 0. A smaller array would leave
        // the last IDs, such as empty_view, without a slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private ActivityRobotExhibitionDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are in the superclass's alphabetical field order, so slot numbers jump:
        // coordinator takes bindings[2], emptyView takes bindings[35], and imgAddressIcon takes
        // bindings[9]. Each cast throws ClassCastException if the view in that slot has another
        // type, for example if img_head were not a NiceImageView.
        super(bindingComponent, root, 0
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[2]
            , (com.fenvera.dklib.widget.EmptyView) bindings[35]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[34]
            , (com.fenvera.dklib.widget.NiceImageView) bindings[7]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[25]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.view.View) bindings[22]
            , (android.widget.Space) bindings[13]
            , (android.widget.Space) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[31]
            , (android.view.View) bindings[23]
            , (androidx.viewpager.widget.ViewPager) bindings[29]
            );
        // Slot 0 is the root, while layoutContent is slot 4, a different view, so the root needs
        // its own field.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag on the root once mapBindings has used it to place the root in slot
        // 0.
        this.mboundView0.setTag(null);
        // Tags the root with this binding, so DataBindingUtil can find the binding later from that
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting any non-zero value marks a rebind as pending; requestRebind then
                // schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings runs, because both the initial value
            // and invalidateAll leave the flag non-zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so nothing is stored and every id gets true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass is given a local field count of 0, so no field is observed and no change
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions need evaluating, so a rebind only resets the flag; the lock matters
            // because Java long writes are not guaranteed atomic.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
