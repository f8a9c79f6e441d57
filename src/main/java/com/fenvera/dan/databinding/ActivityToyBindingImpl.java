/*
 * Concrete ActivityToyBinding that resolves its views by id when constructed. A static table gives
 * 56 ids the slots 1..56 of the array mapBindings fills while walking the tree, and the root
 * LinearLayout takes slot 0. The private constructor casts each slot and passes it in the
 * superclass's parameter order, which lands each view in the public field of the same role.
 * Nothing is bound by expression, so invalidateAll only raises a dirty flag that executeBindings
 * lowers again.
 */
package com.fenvera.dan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvera.dan.R;

/**
 * Adds no public members; it supplies the view lookup and an empty rebind cycle for the fields
 * declared in ActivityToyBinding.
 */
public class ActivityToyBindingImpl extends ActivityToyBinding {

    /**
     * Null, so mapBindings resolves no included-layout bindings for this tree.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps R.id values to array slots: a view is stored only if its id is listed, and its slot
     * decides which constructor argument, and therefore which field, receives it.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Built once in the static initializer and only read afterward, so every instance shares
        // one table.
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: layout_screen goes to bindings[1], which the constructor casts to
        // RelativeLayout and passes as layoutScreen. Slot 0 is reserved for the root.
        sViewsWithIds.put(R.id.layout_screen, 1);
        sViewsWithIds.put(R.id.image_ground, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
        sViewsWithIds.put(R.id.view_space, 4);
        sViewsWithIds.put(R.id.layout_title, 5);
        sViewsWithIds.put(R.id.back, 6);
        sViewsWithIds.put(R.id.back_hint, 7);
        sViewsWithIds.put(R.id.share, 8);
        sViewsWithIds.put(R.id.share_hint, 9);
        sViewsWithIds.put(R.id.style, 10);
        sViewsWithIds.put(R.id.style_hint, 11);
        sViewsWithIds.put(R.id.setting, 12);
        sViewsWithIds.put(R.id.setting_hint, 13);
        sViewsWithIds.put(R.id.layout_title_drag, 14);
        sViewsWithIds.put(R.id.cancel, 15);
        sViewsWithIds.put(R.id.confirm, 16);
        sViewsWithIds.put(R.id.layout_pre, 17);
        sViewsWithIds.put(R.id.hint_pre, 18);
        sViewsWithIds.put(R.id.hint_exit, 19);
        sViewsWithIds.put(R.id.banner, 20);
        sViewsWithIds.put(R.id.banner2, 21);
        sViewsWithIds.put(R.id.close_banner, 22);
        sViewsWithIds.put(R.id.layout_user, 23);
        sViewsWithIds.put(R.id.user_image, 24);
        sViewsWithIds.put(R.id.user_name, 25);
        sViewsWithIds.put(R.id.toy_add, 26);
        sViewsWithIds.put(R.id.layout_dialog, 27);
        sViewsWithIds.put(R.id.layout_bottom, 28);
        sViewsWithIds.put(R.id.add_toy, 29);
        sViewsWithIds.put(R.id.add_card, 30);
        sViewsWithIds.put(R.id.layout_dialog3, 31);
        sViewsWithIds.put(R.id.layout_bottom3, 32);
        sViewsWithIds.put(R.id.change, 33);
        sViewsWithIds.put(R.id.delete, 34);
        sViewsWithIds.put(R.id.layout_dialog2, 35);
        sViewsWithIds.put(R.id.layout_bottom_2, 36);
        sViewsWithIds.put(R.id.horizontal_scroll_view, 37);
        sViewsWithIds.put(R.id.card3, 38);
        sViewsWithIds.put(R.id.card2, 39);
        sViewsWithIds.put(R.id.card1, 40);
        sViewsWithIds.put(R.id.card, 41);
        sViewsWithIds.put(R.id.layout_adopt, 42);
        sViewsWithIds.put(R.id.toy_bg, 43);
        sViewsWithIds.put(R.id.card_view, 44);
        sViewsWithIds.put(R.id.back_ground, 45);
        sViewsWithIds.put(R.id.title, 46);
        sViewsWithIds.put(R.id.hint1, 47);
        sViewsWithIds.put(R.id.image, 48);
        sViewsWithIds.put(R.id.hint2, 49);
        sViewsWithIds.put(R.id.name, 50);
        sViewsWithIds.put(R.id.hint3, 51);
        sViewsWithIds.put(R.id.time, 52);
        sViewsWithIds.put(R.id.adobe_count, 53);
        sViewsWithIds.put(R.id.error, 54);
        sViewsWithIds.put(R.id.correct, 55);
        // loading_view holds the highest slot, 56, so mapBindings needs an array of 57.
        sViewsWithIds.put(R.id.loading_view, 56);
    }
    /**
     * Root view from slot 0, kept so its mapping tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * The slot array is built inside the this(...) argument because it must exist before the
     * superclass constructor runs.
     */
    public ActivityToyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 57 is the highest slot plus one; with 56, storing the view for loading_view would go
        // past the end of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 57, sIncludes, sViewsWithIds));
    }
    /**
     * Any slot whose id was not found in the tree stays null and is passed through as it is.
     */
    private ActivityToyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed local fields. Positions must follow ActivityToyBinding's
        // parameter list: bindings[30] (add_card) becomes addCard and bindings[56] (loading_view)
        // becomes loadingView. A cast that does not match the widget in the layout throws
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[53]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[45]
            , (android.widget.ImageView) bindings[7]
            , (com.fenvera.dklib.widget.banner.Banner) bindings[20]
            , (com.fenvera.dklib.widget.banner.Banner) bindings[21]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[38]
            , (androidx.cardview.widget.CardView) bindings[44]
            , (android.widget.TextView) bindings[33]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.HorizontalScrollView) bindings[37]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.ImageView) bindings[56]
            , (android.widget.TextView) bindings[50]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[46]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.Space) bindings[4]
            );
        // Cast once super has returned; a root of any other type would throw.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the tag that marked the root as slot 0 during mapping.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Leaves a bind pending from the start, so hasPendingBindings returns true until
        // executeBindings first runs.
        invalidateAll();
    }

    /**
     * Writes the single dirty bit and schedules a rebind; repeated calls before the rebind still
     * leave just one pending pass.
     */
    @Override
    public void invalidateAll() {
        // The same lock guards the flag here, in hasPendingBindings and in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Requested outside the synchronized block; only the flag write is done under the lock.
        requestRebind();
    }

    /**
     * Nonzero flags mean a bind has been requested but not yet executed.
     */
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
     * No variables are held: every id and value is ignored, and true is returned for each call.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Always false, so no field change ever schedules a rebind; none are observed, given the count
     * of 0 passed to super.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With no expressions to apply, the scheduled bind only resets the flags to 0, which ends the
     * pending state.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
