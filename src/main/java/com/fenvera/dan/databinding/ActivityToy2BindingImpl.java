/*
 * Builds a binding object whose view references are resolved once, when it is constructed. A
 * static table gives 56 view ids the slots 1..56 of the array that the data binding library's
 * mapBindings fills while walking the view tree, and slot 0 holds the root LinearLayout. The
 * private constructor casts each slot to its widget type and passes the views to the superclass
 * constructor by position. No binding expressions exist, so the invalidateAll, requestRebind and
 * executeBindings cycle only raises and lowers one dirty flag.
 */
package com.fenvera.dan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvera.dan.R;

/**
 * Adds no public members; its work is wiring the mapped views into the superclass and running an
 * empty rebind cycle.
 */
public class ActivityToy2BindingImpl extends ActivityToy2Binding {

    /**
     * Null, so mapBindings resolves no included-layout bindings for this tree.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lookup from R.id value to array slot: only views whose ids appear here are stored in the
     * bindings array, and the slot number decides which cast in the private constructor each view
     * reaches.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Filled once in the static initializer, before any instance exists, and only read
        // afterward.
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: the view with id layout_screen lands in bindings[1], and the constructor casts
        // that slot to RelativeLayout. Numbering starts at 1 because slot 0 belongs to the root.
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
        // toy_add and toy_add_2 take adjacent slots 26 and 27, and the constructor passes them as
        // neighbouring arguments.
        sViewsWithIds.put(R.id.toy_add, 26);
        sViewsWithIds.put(R.id.toy_add_2, 27);
        sViewsWithIds.put(R.id.layout_dialog, 28);
        sViewsWithIds.put(R.id.layout_bottom, 29);
        sViewsWithIds.put(R.id.add_toy, 30);
        sViewsWithIds.put(R.id.add_card, 31);
        sViewsWithIds.put(R.id.layout_dialog3, 32);
        sViewsWithIds.put(R.id.layout_bottom3, 33);
        sViewsWithIds.put(R.id.change, 34);
        sViewsWithIds.put(R.id.delete, 35);
        sViewsWithIds.put(R.id.layout_dialog2, 36);
        sViewsWithIds.put(R.id.layout_bottom_2, 37);
        sViewsWithIds.put(R.id.horizontal_scroll_view, 38);
        sViewsWithIds.put(R.id.card3, 39);
        sViewsWithIds.put(R.id.card2, 40);
        sViewsWithIds.put(R.id.card1, 41);
        sViewsWithIds.put(R.id.card, 42);
        sViewsWithIds.put(R.id.layout_adopt, 43);
        sViewsWithIds.put(R.id.toy_bg, 44);
        sViewsWithIds.put(R.id.card_view, 45);
        sViewsWithIds.put(R.id.back_ground, 46);
        sViewsWithIds.put(R.id.title, 47);
        sViewsWithIds.put(R.id.hint1, 48);
        sViewsWithIds.put(R.id.image, 49);
        sViewsWithIds.put(R.id.hint2, 50);
        sViewsWithIds.put(R.id.name, 51);
        sViewsWithIds.put(R.id.hint3, 52);
        sViewsWithIds.put(R.id.time, 53);
        sViewsWithIds.put(R.id.adobe_count, 54);
        sViewsWithIds.put(R.id.error, 55);
        // correct holds the highest slot, 56, which is why mapBindings is asked for an array of
        // 57.
        sViewsWithIds.put(R.id.correct, 56);
    }
    /**
     * Root view taken from slot 0; kept so its mapping tag can be cleared after construction.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * The slot array has to exist before the superclass call, so it is built inside the this(...)
     * argument and handed to the private constructor.
     */
    public ActivityToy2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 57 is the highest slot, 56, plus one; any smaller size would overflow when the view for
        // slot 56 is stored.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 57, sIncludes, sViewsWithIds));
    }
    /**
     * A slot stays null when no view in the tree carries its id, and that null is passed on
     * unchanged.
     */
    private ActivityToy2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which matches onFieldChange never reacting.
        // Each cast has to match the widget in the layout or a ClassCastException is thrown here;
        // for example bindings[31] (add_card) and bindings[30] (add_toy) are passed as the first
        // two views.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[54]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[46]
            , (android.widget.ImageView) bindings[7]
            , (com.fenvera.dklib.widget.banner.Banner) bindings[20]
            , (com.fenvera.dklib.widget.banner.Banner) bindings[21]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[39]
            , (androidx.cardview.widget.CardView) bindings[45]
            , (android.widget.TextView) bindings[34]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.HorizontalScrollView) bindings[38]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[51]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[47]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.Space) bindings[4]
            );
        // Cast after super returns; a root that is not a LinearLayout would throw here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that identified the root as slot 0 during mapping, leaving the view's tag
        // unused.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Marks a bind as pending straight away, so hasPendingBindings reports true until the
        // first executeBindings runs.
        invalidateAll();
    }

    /**
     * The flag is assigned rather than counted, so two calls before the rebind still leave exactly
     * one pending pass.
     */
    @Override
    public void invalidateAll() {
        // mDirtyFlags is read and written only under this object's lock, the same lock
        // executeBindings takes to clear it.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Only the flag write needs the lock, so the rebind is requested after leaving the
        // synchronized block.
        requestRebind();
    }

    /**
     * True exactly while mDirtyFlags is nonzero, that is, after construction or invalidateAll and
     * before executeBindings resets it.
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
     * Holds no variables: the id and the value are ignored, and true is returned for every call.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Returns false for every change, so a field update never marks this binding dirty; with a
     * local field count of 0, none are registered anyway.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs the scheduled bind; with no expressions to evaluate, its only work is zeroing the flags
     * so hasPendingBindings turns false.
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
