/*
 * Wires the share screen layout to ActivityDanShareBinding. A static table gives each of 65 view
 * ids a slot, mapBindings walks the inflated root and fills a 66-entry array, and the private
 * constructor casts each slot into the parent constructor's alphabetical parameter list. Slot 0
 * holds the root RelativeLayout, which is kept in mboundView0. After that, the instance only
 * tracks a dirty flag under its own lock: invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is set. There are no
 * variables or observed fields, so binding changes no view content.
 */
package com.fenvera.dan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvera.dan.R;

public class ActivityDanShareBindingImpl extends ActivityDanShareBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No layouts are included, so nothing is mapped beyond the views listed below.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 29 hold the ids ending in 2, hint_color is 30, view_space, layout_title and
        // back_hint take 31 to 33, and 34 to 65 hold the rest. For example, month_2 is slot 6 and
        // month is 39, so the constructor passes bindings[39] as month and bindings[6] as month2.
        sViewsWithIds.put(R.id.scroll_view_2, 1);
        sViewsWithIds.put(R.id.layout_normal_2, 2);
        sViewsWithIds.put(R.id.layout_content_trans_2, 3);
        sViewsWithIds.put(R.id.layout_content_2, 4);
        sViewsWithIds.put(R.id.layout_content_child_2, 5);
        sViewsWithIds.put(R.id.month_2, 6);
        sViewsWithIds.put(R.id.year_2, 7);
        sViewsWithIds.put(R.id.card_view_2, 8);
        sViewsWithIds.put(R.id.back_ground_2, 9);
        sViewsWithIds.put(R.id.title_2, 10);
        sViewsWithIds.put(R.id.tag_2, 11);
        sViewsWithIds.put(R.id.image_2, 12);
        sViewsWithIds.put(R.id.layout_info_2, 13);
        sViewsWithIds.put(R.id.hint_title_2, 14);
        sViewsWithIds.put(R.id.yx_2, 15);
        sViewsWithIds.put(R.id.cx_2, 16);
        sViewsWithIds.put(R.id.dsd_2, 17);
        sViewsWithIds.put(R.id.zz_2, 18);
        sViewsWithIds.put(R.id.zycl_2, 19);
        sViewsWithIds.put(R.id.dsr_2, 20);
        sViewsWithIds.put(R.id.tz_2, 21);
        sViewsWithIds.put(R.id.sl_2, 22);
        sViewsWithIds.put(R.id.sj_2, 23);
        sViewsWithIds.put(R.id.desc_2, 24);
        sViewsWithIds.put(R.id.layout_bot2, 25);
        sViewsWithIds.put(R.id.logo12, 26);
        sViewsWithIds.put(R.id.logo22, 27);
        sViewsWithIds.put(R.id.font12, 28);
        sViewsWithIds.put(R.id.code2, 29);
        sViewsWithIds.put(R.id.hint_color, 30);
        sViewsWithIds.put(R.id.view_space, 31);
        sViewsWithIds.put(R.id.layout_title, 32);
        sViewsWithIds.put(R.id.back_hint, 33);
        sViewsWithIds.put(R.id.scroll_view, 34);
        sViewsWithIds.put(R.id.layout_normal, 35);
        sViewsWithIds.put(R.id.layout_content_trans, 36);
        sViewsWithIds.put(R.id.layout_content, 37);
        sViewsWithIds.put(R.id.layout_content_child, 38);
        sViewsWithIds.put(R.id.month, 39);
        sViewsWithIds.put(R.id.year, 40);
        sViewsWithIds.put(R.id.card_view, 41);
        sViewsWithIds.put(R.id.back_ground, 42);
        sViewsWithIds.put(R.id.title, 43);
        sViewsWithIds.put(R.id.tag, 44);
        sViewsWithIds.put(R.id.image, 45);
        sViewsWithIds.put(R.id.layout_info, 46);
        sViewsWithIds.put(R.id.hint_title, 47);
        sViewsWithIds.put(R.id.yx, 48);
        sViewsWithIds.put(R.id.cx, 49);
        sViewsWithIds.put(R.id.dsd, 50);
        sViewsWithIds.put(R.id.zz, 51);
        sViewsWithIds.put(R.id.zycl, 52);
        sViewsWithIds.put(R.id.dsr, 53);
        sViewsWithIds.put(R.id.tz, 54);
        sViewsWithIds.put(R.id.sl, 55);
        sViewsWithIds.put(R.id.sj, 56);
        sViewsWithIds.put(R.id.desc, 57);
        sViewsWithIds.put(R.id.layout_bot, 58);
        sViewsWithIds.put(R.id.logo, 59);
        sViewsWithIds.put(R.id.logo2, 60);
        sViewsWithIds.put(R.id.font1, 61);
        // Like hint_color and slots 31 to 33, card_view_code, line and share_view have no second
        // copy among the ids ending in 2.
        sViewsWithIds.put(R.id.card_view_code, 62);
        sViewsWithIds.put(R.id.code, 63);
        sViewsWithIds.put(R.id.line, 64);
        sViewsWithIds.put(R.id.share_view, 65);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityDanShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 66 is one more than the 65 listed ids because slot 0 is reserved for the root. A new
        // view with an id needs the next free slot both here and in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 66, sIncludes, sViewsWithIds));
    }
    private ActivityDanShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields. Arguments follow the parent's alphabetical
        // parameter order, so slots jump around: backGround, passed first, is slot 42, and
        // backGround2 is slot 9. A wrong index compiles but can throw ClassCastException or hand a
        // field the wrong view of the same type.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[42]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.ImageView) bindings[33]
            , (androidx.cardview.widget.CardView) bindings[41]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[62]
            , (com.fenvera.dklib.widget.NiceImageView) bindings[63]
            , (com.fenvera.dklib.widget.NiceImageView) bindings[29]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[61]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.RelativeLayout) bindings[58]
            , (android.widget.RelativeLayout) bindings[25]
            , (com.fenvera.dklib.widget.NiceImageView) bindings[37]
            , (com.fenvera.dklib.widget.NiceImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[38]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.fenvera.dklib.widget.NiceImageView) bindings[36]
            , (com.fenvera.dklib.widget.NiceImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[46]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.view.View) bindings[64]
            , (android.widget.ImageView) bindings[59]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[60]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ScrollView) bindings[34]
            , (android.widget.ScrollView) bindings[1]
            , (com.fenvera.dan.ui.share.widget.ShareView) bindings[65]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[21]
            , (android.widget.Space) bindings[31]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[18]
            );
        // mapBindings puts the root in slot 0. Its tag is cleared, and setRootTag then records
        // this binding on root so DataBindingUtil can find it from the view.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with the flag set, so the rebind that requestRebind asks for runs once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because no variable needs its own bit; this also replaces
                // the all-ones value the field starts with.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll until executeBindings runs. Reading inside the lock sees the
            // latest write from either method.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields there is no change to react to, so this reports none.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is kept, so the value is dropped and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to write into views, so binding amounts to clearing the flag; the
            // lock pairs with the one in invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
