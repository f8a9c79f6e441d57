/*
 * Connects the fragment_mine views to a MineFragment model by giving sixteen views click
 * listeners, each of which forwards a fixed integer to the model's onClick. The constructor
 * resolves sixty views into a bindings array and passes them to the base class: slots 17 to 59
 * come through the ids in sViewsWithIds, and slots 0 to 16 are not listed there. It then creates
 * one listener for each source id from 1 to 16 and calls invalidateAll. invalidateAll sets dirty
 * bit 0x2, so the first executeBindings attaches every listener. Later setModel calls set only bit
 * 0x1, which executeBindings does not act on, because the handlers read the model at click time.
 * mDirtyFlags is shared state, and every read or write of it is guarded by synchronized blocks on
 * this object.
 */
package com.fenvera.dan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvera.dan.R;

/**
 * Serves as the Listener passed to every click listener built in the constructor. The switch in
 * _internalCallbackOnClick handles source ids 1 to 16, the same ids those listeners are given.
 */
public class FragmentMineBindingImpl extends FragmentMineBinding implements com.fenvera.dan.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each id-bearing view with no click binding to its slot, 17 to 59, which makes
        // forty-three entries. Slots 0 to 16 do not appear in this map, and the largest slot, 59,
        // fits the size of 60 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.con_layout_head, 17);
        sViewsWithIds.put(R.id.img_bg, 18);
        sViewsWithIds.put(R.id.img_head, 19);
        sViewsWithIds.put(R.id.img_real, 20);
        sViewsWithIds.put(R.id.tv_name, 21);
        sViewsWithIds.put(R.id.img_gender, 22);
        sViewsWithIds.put(R.id.tv_address, 23);
        sViewsWithIds.put(R.id.tv_fans_count, 24);
        sViewsWithIds.put(R.id.tv_fans_tip, 25);
        sViewsWithIds.put(R.id.tv_follow_count, 26);
        sViewsWithIds.put(R.id.tv_follow_tip, 27);
        sViewsWithIds.put(R.id.tv_dynamic_count, 28);
        sViewsWithIds.put(R.id.tv_dynamic_tip, 29);
        sViewsWithIds.put(R.id.space_like, 30);
        sViewsWithIds.put(R.id.tv_like_tip, 31);
        sViewsWithIds.put(R.id.space_msg, 32);
        sViewsWithIds.put(R.id.tv_msg_tip, 33);
        sViewsWithIds.put(R.id.space_tip, 34);
        sViewsWithIds.put(R.id.tv_special_tip, 35);
        sViewsWithIds.put(R.id.tv_cabinet_count, 36);
        sViewsWithIds.put(R.id.layout_toys, 37);
        sViewsWithIds.put(R.id.lly_no_toy, 38);
        sViewsWithIds.put(R.id.img_head_toy, 39);
        sViewsWithIds.put(R.id.tv_name_toy, 40);
        sViewsWithIds.put(R.id.tv_toy_desc, 41);
        sViewsWithIds.put(R.id.card, 42);
        sViewsWithIds.put(R.id.layout_toy_content, 43);
        sViewsWithIds.put(R.id.layout_card1, 44);
        sViewsWithIds.put(R.id.title1, 45);
        sViewsWithIds.put(R.id.toy_1, 46);
        sViewsWithIds.put(R.id.layout_card2, 47);
        sViewsWithIds.put(R.id.title2, 48);
        sViewsWithIds.put(R.id.toy_2, 49);
        sViewsWithIds.put(R.id.layout_card3, 50);
        sViewsWithIds.put(R.id.title3, 51);
        sViewsWithIds.put(R.id.toy_3, 52);
        sViewsWithIds.put(R.id.tv_calendar_count, 53);
        sViewsWithIds.put(R.id.recycler_view_calendar, 54);
        sViewsWithIds.put(R.id.tv_adopt_count, 55);
        sViewsWithIds.put(R.id.tv_sticker_count, 56);
        sViewsWithIds.put(R.id.recycler_view_sticker, 57);
        sViewsWithIds.put(R.id.tv_draft_count, 58);
        sViewsWithIds.put(R.id.banner, 59);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback59;
    /**
     * There is one listener for each clickable view. The number in each field name minus 48 is the
     * source id the listener is built with; for example, mCallback55 carries id 7, and a click on
     * it ends in onClick(5).
     */
    private final android.view.View.OnClickListener mCallback55;
    private final android.view.View.OnClickListener mCallback50;
    private final android.view.View.OnClickListener mCallback62;
    private final android.view.View.OnClickListener mCallback56;
    private final android.view.View.OnClickListener mCallback63;
    private final android.view.View.OnClickListener mCallback51;
    private final android.view.View.OnClickListener mCallback49;
    private final android.view.View.OnClickListener mCallback57;
    private final android.view.View.OnClickListener mCallback52;
    private final android.view.View.OnClickListener mCallback64;
    private final android.view.View.OnClickListener mCallback60;
    private final android.view.View.OnClickListener mCallback58;
    private final android.view.View.OnClickListener mCallback54;
    private final android.view.View.OnClickListener mCallback53;
    private final android.view.View.OnClickListener mCallback61;

    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixty slots, 0 to 59, and the other constructor casts every one of them to a view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 60, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the type and position the base constructor expects. For example,
        // the eighth view argument is bindings[1], which is stored as imgMask.
        super(bindingComponent, root, 0
            , (com.fenvera.dklib.widget.banner.Banner) bindings[59]
            , (android.widget.ImageView) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.RelativeLayout) bindings[44]
            , (android.widget.RelativeLayout) bindings[47]
            , (android.widget.RelativeLayout) bindings[50]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.RelativeLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[13]
            , (com.fenvera.dklib.widget.PullZoomView) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[54]
            , (androidx.recyclerview.widget.RecyclerView) bindings[57]
            , (android.widget.Space) bindings[30]
            , (android.widget.Space) bindings[32]
            , (android.widget.Space) bindings[34]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[51]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[41]
            );
        // Clears the tags of the seventeen views in slots 0 to 16, the ones with no entry in
        // sViewsWithIds. The views found by id are left untouched.
        this.imgMask.setTag(null);
        this.lly1.setTag(null);
        this.lly2.setTag(null);
        this.lly3.setTag(null);
        this.llyAdoption.setTag(null);
        this.llyCalendar.setTag(null);
        this.llyDraft.setTag(null);
        this.llySet.setTag(null);
        this.llySticker.setTag(null);
        this.llyToys.setTag(null);
        this.llyWallet.setTag(null);
        this.pullZoom.setTag(null);
        this.tvAddToy.setTag(null);
        this.tvEdit.setTag(null);
        this.tvLike.setTag(null);
        this.tvMsg.setTag(null);
        this.tvSpecial.setTag(null);
        // Stores this binding on the root view so that DataBindingUtil.getBinding on that view can
        // return it.
        setRootTag(root);
        // listeners
        mCallback59 = new com.fenvera.dan.generated.callback.OnClickListener(this, 11);
        // Ids 1 to 16 each appear once, and each id equals the slot of the view that later gets
        // the listener; for example, id 11 goes to llyCalendar in slot 11.
        mCallback55 = new com.fenvera.dan.generated.callback.OnClickListener(this, 7);
        mCallback50 = new com.fenvera.dan.generated.callback.OnClickListener(this, 2);
        mCallback62 = new com.fenvera.dan.generated.callback.OnClickListener(this, 14);
        mCallback56 = new com.fenvera.dan.generated.callback.OnClickListener(this, 8);
        mCallback63 = new com.fenvera.dan.generated.callback.OnClickListener(this, 15);
        mCallback51 = new com.fenvera.dan.generated.callback.OnClickListener(this, 3);
        mCallback49 = new com.fenvera.dan.generated.callback.OnClickListener(this, 1);
        mCallback57 = new com.fenvera.dan.generated.callback.OnClickListener(this, 9);
        mCallback52 = new com.fenvera.dan.generated.callback.OnClickListener(this, 4);
        mCallback64 = new com.fenvera.dan.generated.callback.OnClickListener(this, 16);
        mCallback60 = new com.fenvera.dan.generated.callback.OnClickListener(this, 12);
        mCallback58 = new com.fenvera.dan.generated.callback.OnClickListener(this, 10);
        mCallback54 = new com.fenvera.dan.generated.callback.OnClickListener(this, 6);
        mCallback53 = new com.fenvera.dan.generated.callback.OnClickListener(this, 5);
        mCallback61 = new com.fenvera.dan.generated.callback.OnClickListener(this, 13);
        // Replaces the all-ones start value with 0x2 and schedules the first binding pass, which
        // attaches the sixteen listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment wipes out a pending model bit 0x1, which changes nothing, since
                // executeBindings ignores that bit.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including when only the model bit 0x1 is left after
            // setModel.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id 1 is the model
        if (1 == variableId) {
            // The cast throws ClassCastException if a non-null object of another type is passed.
            // Null passes through and clears the model.
            setModel((com.fenvera.dan.ui.mine.MineFragment) variable);
        }
        else {
            // Any other id leaves the model alone and returns false, so a caller can tell the
            // variable does not belong to this layout; for example, setVariable(2, x) gives false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.fenvera.dan.ui.mine.MineFragment Model) {
        // Written outside the lock; the click handlers copy this field into a local before their
        // null check.
        this.mModel = Model;
        synchronized(this) {
            // Sets bit 0x1 without clearing 0x2, so a rebind still pending from invalidateAll will
            // still attach the listeners.
            mDirtyFlags |= 0x1L;
        }
        // Property id 1 is the same id setVariable accepts, so observers of this binding are told
        // that the model changed.
        notifyPropertyChanged(1);
        // The pass this schedules changes no view when only bit 0x1 is set.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base was given zero local fields, so no observable field change reaches this method,
        // and returning false means nothing is rebound.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step. A setModel or invalidateAll that
            // runs during this pass therefore sets bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenvera.dan.ui.mine.MineFragment mModel = this.mModel;
        // Only bit 0x2, set by invalidateAll, attaches listeners. Flags of 0x1 alone, after a
        // setModel, skip this block, while flags of 0x3 attach all sixteen listeners.
        if ((dirtyFlags & 0x2L) != 0) {
            // Listeners are attached on each invalidation and never detached here. Which callback
            // a view gets decides the onClick value; for example, tvEdit gets mCallback53, with id
            // 5, which calls onClick(13).
            this.imgMask.setOnClickListener(mCallback49);
            this.lly1.setOnClickListener(mCallback50);
            this.lly2.setOnClickListener(mCallback51);
            this.lly3.setOnClickListener(mCallback52);
            this.llyAdoption.setOnClickListener(mCallback60);
            this.llyCalendar.setOnClickListener(mCallback59);
            this.llyDraft.setOnClickListener(mCallback63);
            this.llySet.setOnClickListener(mCallback64);
            this.llySticker.setOnClickListener(mCallback62);
            this.llyToys.setOnClickListener(mCallback57);
            this.llyWallet.setOnClickListener(mCallback61);
            this.tvAddToy.setOnClickListener(mCallback58);
            this.tvEdit.setOnClickListener(mCallback53);
            this.tvLike.setOnClickListener(mCallback54);
            this.tvMsg.setOnClickListener(mCallback55);
            this.tvSpecial.setOnClickListener(mCallback56);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches on the source id the listener was built with and calls mModel.onClick with a
        // fixed argument. The arguments cover 0 to 15 once each but are not always the id minus
        // one; for example, id 5 gives 13, id 13 gives 15, id 15 gives 11 and id 16 gives 12. An
        // id outside 1 to 16 matches no case and is ignored, and the clicked view argument is
        // never read.
        switch(sourceId) {
            // Id 11, from mCallback59 on llyCalendar, passes 9.
            case 11: {
                // localize variables for thread safety
                // model
                com.fenvera.dan.ui.mine.MineFragment mModel = this.mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                // The null check and the call both use the local copy, so a setModel(null) on
                // another thread between them cannot cause a NullPointerException.
                modelJavaLangObjectNull = (mModel) != (null);
                // Without a model the click is dropped with no fallback, and every case below does
                // the same.
                if (modelJavaLangObjectNull) {


                    mModel.onClick(9);
                }
                break;
            }
            // Id 7, from mCallback55 on tvMsg, passes 5.
            case 7: {
                // localize variables for thread safety
                // model
                com.fenvera.dan.ui.mine.MineFragment mModel = this.mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (mModel) != (null);
                if (modelJavaLangObjectNull) {


                    mModel.onClick(5);
                }
                break;
            }
            // Id 2, from mCallback50 on lly1, passes 1.
            case 2: {
                // localize variables for thread safety
                // model
                com.fenvera.dan.ui.mine.MineFragment mModel = this.mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (mModel) != (null);
                if (modelJavaLangObjectNull) {


                    mModel.onClick(1);
                }
                break;
            }
            // Id 14, from mCallback62 on llySticker, passes 14; this is the only case where the
            // argument equals the id.
            case 14: {
                // localize variables for thread safety
                // model
                com.fenvera.dan.ui.mine.MineFragment mModel = this.mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (mModel) != (null);
                if (modelJavaLangObjectNull) {


                    mModel.onClick(14);
                }
                break;
            }
            // Id 8, from mCallback56 on tvSpecial, passes 6.
            case 8: {
                // localize variables for thread safety
                // model
                com.fenvera.dan.ui.mine.MineFragment mModel = this.mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (mModel) != (null);
                if (modelJavaLangObjectNull) {


                    mModel.onClick(6);
                }
                break;
            }
            // Id 15, from mCallback63 on llyDraft, passes 11.
            case 15: {
                // localize variables for thread safety
                // model
                com.fenvera.dan.ui.mine.MineFragment mModel = this.mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (mModel) != (null);
                if (modelJavaLangObjectNull) {


                    mModel.onClick(11);
                }
                break;
            }
            // Id 3, from mCallback51 on lly2, passes 2.
            case 3: {
                // localize variables for thread safety
                // model
                com.fenvera.dan.ui.mine.MineFragment mModel = this.mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (mModel) != (null);
                if (modelJavaLangObjectNull) {


                    mModel.onClick(2);
                }
                break;
            }
            // Id 1, from mCallback49 on imgMask, passes 0, the smallest argument.
            case 1: {
                // localize variables for thread safety
                // model
                com.fenvera.dan.ui.mine.MineFragment mModel = this.mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (mModel) != (null);
                if (modelJavaLangObjectNull) {


                    mModel.onClick(0);
                }
                break;
            }
            // Id 9, from mCallback57 on llyToys, passes 7.
            case 9: {
                // localize variables for thread safety
                // model
                com.fenvera.dan.ui.mine.MineFragment mModel = this.mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (mModel) != (null);
                if (modelJavaLangObjectNull) {


                    mModel.onClick(7);
                }
                break;
            }
            // Id 4, from mCallback52 on lly3, passes 3.
            case 4: {
                // localize variables for thread safety
                // model
                com.fenvera.dan.ui.mine.MineFragment mModel = this.mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (mModel) != (null);
                if (modelJavaLangObjectNull) {


                    mModel.onClick(3);
                }
                break;
            }
            // Id 16, from mCallback64 on llySet, passes 12.
            case 16: {
                // localize variables for thread safety
                // model
                com.fenvera.dan.ui.mine.MineFragment mModel = this.mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (mModel) != (null);
                if (modelJavaLangObjectNull) {


                    mModel.onClick(12);
                }
                break;
            }
            // Id 12, from mCallback60 on llyAdoption, passes 10.
            case 12: {
                // localize variables for thread safety
                // model
                com.fenvera.dan.ui.mine.MineFragment mModel = this.mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (mModel) != (null);
                if (modelJavaLangObjectNull) {


                    mModel.onClick(10);
                }
                break;
            }
            // Id 10, from mCallback58 on tvAddToy, passes 8.
            case 10: {
                // localize variables for thread safety
                // model
                com.fenvera.dan.ui.mine.MineFragment mModel = this.mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (mModel) != (null);
                if (modelJavaLangObjectNull) {


                    mModel.onClick(8);
                }
                break;
            }
            // Id 6, from mCallback54 on tvLike, passes 4.
            case 6: {
                // localize variables for thread safety
                // model
                com.fenvera.dan.ui.mine.MineFragment mModel = this.mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (mModel) != (null);
                if (modelJavaLangObjectNull) {


                    mModel.onClick(4);
                }
                break;
            }
            // Id 5, from mCallback53 on tvEdit, passes 13.
            case 5: {
                // localize variables for thread safety
                // model
                com.fenvera.dan.ui.mine.MineFragment mModel = this.mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (mModel) != (null);
                if (modelJavaLangObjectNull) {


                    mModel.onClick(13);
                }
                break;
            }
            // Id 13, from mCallback61 on llyWallet, passes 15, the largest argument.
            case 13: {
                // localize variables for thread safety
                // model
                com.fenvera.dan.ui.mine.MineFragment mModel = this.mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (mModel) != (null);
                if (modelJavaLangObjectNull) {


                    mModel.onClick(15);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
