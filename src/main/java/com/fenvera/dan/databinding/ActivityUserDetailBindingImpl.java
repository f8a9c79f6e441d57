/*
 * Binds the user detail layout and forwards taps on ten views to the model's onClick, each with
 * its own integer code. The static table assigns slots 11 to 49 to views found by id; slot 0 holds
 * the root and slots 1 to 10 hold the ten clickable views. mapBindings fills a 50-slot array,
 * which the private constructor hands to the superclass. Ten OnClickListener objects each carry a
 * source id and call back into _internalCallbackOnClick, which reads mModel at the moment of the
 * tap. executeBindings attaches the listeners only on a pass where flag 0x2 is set, as
 * invalidateAll does, so a later setModel on its own does not attach them again.
 */
package com.fenvera.dan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvera.dan.R;

public class ActivityUserDetailBindingImpl extends ActivityUserDetailBinding implements com.fenvera.dan.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids map to slots 11 through 49. Slot 0 is the root and slots 1 to 10 are the clickable
        // views, which is why mapBindings below allocates 50 slots.
        sViewsWithIds.put(R.id.space_view, 11);
        sViewsWithIds.put(R.id.coordinator, 12);
        sViewsWithIds.put(R.id.nested_scroll_view, 13);
        sViewsWithIds.put(R.id.layout_content, 14);
        sViewsWithIds.put(R.id.img_bg, 15);
        sViewsWithIds.put(R.id.img_mask, 16);
        sViewsWithIds.put(R.id.img_head, 17);
        sViewsWithIds.put(R.id.img_real, 18);
        sViewsWithIds.put(R.id.tv_name, 19);
        sViewsWithIds.put(R.id.img_gender, 20);
        sViewsWithIds.put(R.id.tv_city, 21);
        sViewsWithIds.put(R.id.space_line, 22);
        sViewsWithIds.put(R.id.layout_card, 23);
        sViewsWithIds.put(R.id.tv_fans_count, 24);
        sViewsWithIds.put(R.id.tv_follow_count, 25);
        sViewsWithIds.put(R.id.tv_moment_count, 26);
        sViewsWithIds.put(R.id.tv_cabinet_count, 27);
        sViewsWithIds.put(R.id.tv_info, 28);
        sViewsWithIds.put(R.id.tv_real_title, 29);
        sViewsWithIds.put(R.id.img_real_2, 30);
        sViewsWithIds.put(R.id.tv_real, 31);
        sViewsWithIds.put(R.id.tv_brand_title, 32);
        sViewsWithIds.put(R.id.recycler_view_brand, 33);
        sViewsWithIds.put(R.id.tv_hunter_title, 34);
        sViewsWithIds.put(R.id.recycler_view_hunter, 35);
        sViewsWithIds.put(R.id.tv_badge_title, 36);
        sViewsWithIds.put(R.id.recycler_view_badge, 37);
        sViewsWithIds.put(R.id.space_bottom_view, 38);
        sViewsWithIds.put(R.id.lly_user_error, 39);
        sViewsWithIds.put(R.id.view_mask_top, 40);
        sViewsWithIds.put(R.id.lly_bottom_sheet, 41);
        sViewsWithIds.put(R.id.img_view_bottom, 42);
        sViewsWithIds.put(R.id.img_line, 43);
        sViewsWithIds.put(R.id.indicator, 44);
        sViewsWithIds.put(R.id.view_pager_content, 45);
        sViewsWithIds.put(R.id.img_head_top, 46);
        sViewsWithIds.put(R.id.tv_name_top, 47);
        sViewsWithIds.put(R.id.empty_view, 48);
        sViewsWithIds.put(R.id.progress_bar, 49);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback27;
    /**
     * Each mCallbackN gets source id N minus 25 in the constructor. For example, mCallback35
     * carries 10, which _internalCallbackOnClick turns into onClick(1).
     */
    private final android.view.View.OnClickListener mCallback35;
    private final android.view.View.OnClickListener mCallback30;
    private final android.view.View.OnClickListener mCallback28;
    private final android.view.View.OnClickListener mCallback32;
    private final android.view.View.OnClickListener mCallback31;
    private final android.view.View.OnClickListener mCallback33;
    private final android.view.View.OnClickListener mCallback29;
    private final android.view.View.OnClickListener mCallback26;
    private final android.view.View.OnClickListener mCallback34;

    public ActivityUserDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns all 50 views by slot, before the private
        // constructor passes them on.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    private ActivityUserDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order. For example,
        // hunterNext is slot 6 but is the third argument, and tvFocus is slot 1 but sits among the
        // text views. Many arguments share a type, so a swapped index still compiles but connects
        // the wrong view.
        super(bindingComponent, root, 0
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[12]
            , (com.fenvera.dklib.widget.EmptyView) bindings[48]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[42]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[39]
            , (androidx.core.widget.NestedScrollView) bindings[13]
            , (android.widget.ProgressBar) bindings[49]
            , (androidx.recyclerview.widget.RecyclerView) bindings[37]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (android.view.View) bindings[38]
            , (android.widget.Space) bindings[22]
            , (android.widget.Space) bindings[11]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[24]
            , (android.widget.CheckedTextView) bindings[1]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[34]
            , (com.fenvera.dklib.widget.ExpandTextView) bindings[28]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[47]
            , (com.fenvera.dklib.widget.ExpandTextView) bindings[31]
            , (android.widget.TextView) bindings[29]
            , (android.view.View) bindings[40]
            , (androidx.viewpager.widget.ViewPager) bindings[45]
            );
        // Once mapped, slots 0 to 10 have their tags reset to null. The views found only by id are
        // left as they were.
        this.hunterNext.setTag(null);
        this.imgBack.setTag(null);
        this.imgNext.setTag(null);
        this.imgShare.setTag(null);
        this.lly1.setTag(null);
        this.lly2.setTag(null);
        this.lly3.setTag(null);
        this.lly4.setTag(null);
        this.llyTop.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvFocus.setTag(null);
        // Stores this binding on the root view so the library can find the binding from that view
        // later.
        setRootTag(root);
        // listeners
        mCallback27 = new com.fenvera.dan.generated.callback.OnClickListener(this, 2);
        mCallback35 = new com.fenvera.dan.generated.callback.OnClickListener(this, 10);
        mCallback30 = new com.fenvera.dan.generated.callback.OnClickListener(this, 5);
        mCallback28 = new com.fenvera.dan.generated.callback.OnClickListener(this, 3);
        mCallback32 = new com.fenvera.dan.generated.callback.OnClickListener(this, 7);
        mCallback31 = new com.fenvera.dan.generated.callback.OnClickListener(this, 6);
        mCallback33 = new com.fenvera.dan.generated.callback.OnClickListener(this, 8);
        mCallback29 = new com.fenvera.dan.generated.callback.OnClickListener(this, 4);
        mCallback26 = new com.fenvera.dan.generated.callback.OnClickListener(this, 1);
        mCallback34 = new com.fenvera.dan.generated.callback.OnClickListener(this, 9);
        // Runs after all ten listeners are assigned. It sets flag 0x2 and requests the first pass,
        // which attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any pending 0x1 bit is dropped. That has no
                // effect, because executeBindings only tests 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, whether it is the model bit or the constant bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the model variable, the same id setModel passes to notifyPropertyChanged. A
        // non-null value of another type fails the cast with ClassCastException, and any other id
        // returns false so the caller knows nothing was stored.
        if (1 == variableId) {
            setModel((com.fenvera.dan.ui.home.UserDetailActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.fenvera.dan.ui.home.UserDetailActivity Model) {
        // The field is written before the flag is set. The listeners read mModel when they fire,
        // so a new model takes effect on the next tap even though no listener is attached again.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        // Schedules a pass. With only 0x1 set, that pass attaches nothing, because executeBindings
        // acts only on 0x2.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The model is not registered as an observable, so changes to its fields never trigger a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared in one locked block. A setModel on another thread during
        // this pass therefore sets its bit for the next pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenvera.dan.ui.home.UserDetailActivity model = mModel;
        // True on the first pass and after each invalidateAll. A pass started only by setModel
        // skips this block.
        if ((dirtyFlags & 0x2L) != 0) {

            // Pairs each view with its listener. For example, hunterNext gets mCallback31 with
            // source id 6, which the switch below turns into onClick(8).
            this.hunterNext.setOnClickListener(mCallback31);
            this.imgBack.setOnClickListener(mCallback33);
            this.imgNext.setOnClickListener(mCallback32);
            this.imgShare.setOnClickListener(mCallback35);
            this.lly1.setOnClickListener(mCallback27);
            this.lly2.setOnClickListener(mCallback28);
            this.lly3.setOnClickListener(mCallback29);
            this.lly4.setOnClickListener(mCallback30);
            this.llyTop.setOnClickListener(mCallback34);
            this.tvFocus.setOnClickListener(mCallback26);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Maps each source id to the code passed to model.onClick: 1 to 2, 2 to 3, 3 to 4, 4 to 5,
        // 5 to 6, 6 to 8, 7 to 7, 8 to 0, 9 to -1 and 10 to 1. If the model is null, the tap does
        // nothing.
        switch(sourceId) {
            // Source 10 is imgShare (mCallback35), which sends code 1.
            case 10: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.fenvera.dan.ui.home.UserDetailActivity model = mModel;



                modelJavaLangObjectNull = (model) != (null);
                // The model is read once per tap, so a setModel call between two taps changes
                // which model receives the next one.
                if (modelJavaLangObjectNull) {




                    model.onClick(((int) (1)));
                }
                break;
            }
            // Source 2 is lly1. Sources 2 to 5 (lly1 to lly4) each send their source id plus one,
            // so lly4 sends 6.
            case 2: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.fenvera.dan.ui.home.UserDetailActivity model = mModel;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.onClick(((int) (3)));
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.fenvera.dan.ui.home.UserDetailActivity model = mModel;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.onClick(((int) (4)));
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.fenvera.dan.ui.home.UserDetailActivity model = mModel;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.onClick(((int) (5)));
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.fenvera.dan.ui.home.UserDetailActivity model = mModel;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.onClick(((int) (6)));
                }
                break;
            }
            // Source 6 is hunterNext and sends 8, while source 7 below it, imgNext, sends 7. The
            // codes are not in source order.
            case 6: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.fenvera.dan.ui.home.UserDetailActivity model = mModel;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.onClick(((int) (8)));
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.fenvera.dan.ui.home.UserDetailActivity model = mModel;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.onClick(((int) (7)));
                }
                break;
            }
            // Source 8 is imgBack, which sends code 0.
            case 8: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.fenvera.dan.ui.home.UserDetailActivity model = mModel;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.onClick(((int) (0)));
                }
                break;
            }
            // Source 9 is llyTop, the only case with a negative code, -1.
            case 9: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.fenvera.dan.ui.home.UserDetailActivity model = mModel;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.onClick(((int) (-1)));
                }
                break;
            }
            // Source 1 is tvFocus, which sends code 2.
            case 1: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.fenvera.dan.ui.home.UserDetailActivity model = mModel;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.onClick(((int) (2)));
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
