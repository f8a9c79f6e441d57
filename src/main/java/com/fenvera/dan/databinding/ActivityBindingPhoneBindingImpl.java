/*
 * Wires the phone-binding layout so that four views forward clicks to the model. The constructor
 * maps eleven slots and builds four OnClickListener wrappers, each carrying a source id from 1 to
 * 4. invalidateAll raises flag 0x2, and the next executeBindings attaches the wrappers: the root
 * gets id 1, imgBack gets 2, llyBottom gets 3 and btnLogin gets 4. A click arrives in
 * _internalCallbackOnClick, which reads mModel at that moment and calls model.onClick with a code
 * per source (1→0, 2→4, 3→5, 4→1). setModel stores the model, raises 0x1, notifies property 1 and
 * requests a rebind.
 */
package com.fenvera.dan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenvera.dan.R;

public class ActivityBindingPhoneBindingImpl extends ActivityBindingPhoneBinding implements com.fenvera.dan.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only slots 4 to 10 come from this id table. The root at 0 and slots 1 to 3 are the views
        // that carry bindings; they are found through their tags, which the constructor clears
        // once mapping is done.
        sViewsWithIds.put(R.id.img_top, 4);
        sViewsWithIds.put(R.id.img_left, 5);
        sViewsWithIds.put(R.id.img_right, 6);
        sViewsWithIds.put(R.id.img_line, 7);
        sViewsWithIds.put(R.id.img_tip, 8);
        sViewsWithIds.put(R.id.tab_layout, 9);
        sViewsWithIds.put(R.id.view_pager, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback67;
    private final View.OnClickListener mCallback68;
    private final View.OnClickListener mCallback65;
    private final View.OnClickListener mCallback66;

    public ActivityBindingPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityBindingPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is the login button, slot 1 the back image and slot 2 the bottom row. Together
        // with the root, these are the views that receive listeners.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.Space) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[9]
            , (androidx.viewpager2.widget.ViewPager2) bindings[10]
            );
        // Clears the tags used during mapping on the three bound child views.
        this.btnLogin.setTag(null);
        this.imgBack.setTag(null);
        this.llyBottom.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback67 = new com.fenvera.dan.generated.callback.OnClickListener(this, 3);
        mCallback68 = new com.fenvera.dan.generated.callback.OnClickListener(this, 4);
        mCallback65 = new com.fenvera.dan.generated.callback.OnClickListener(this, 1);
        mCallback66 = new com.fenvera.dan.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the listener flag 0x2 is raised, and that alone makes executeBindings
                // attach all four listeners.
                mDirtyFlags = 0x2L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 stands for the model variable, the same id that is passed to notifyPropertyChanged.
        // Any other id returns false to say the variable was not set here.
        if (1 == variableId) {
            setModel((com.fenvera.dan.ui.login.LoginBindingPhoneActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.fenvera.dan.ui.login.LoginBindingPhoneActivity Model) {
        this.mModel = Model;
        synchronized(this) {
            // The bit is OR-ed in, so a 0x2 still pending from invalidateAll is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing happen together under the lock, so bits raised by setModel
            // while this pass runs are left for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenvera.dan.ui.login.LoginBindingPhoneActivity model = mModel;

        // Listeners are set only when 0x2 was raised. A later setModel raises just 0x1, so the
        // same listeners stay in place and reach the new model through mModel when clicked.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnLogin.setOnClickListener(mCallback68);
            this.imgBack.setOnClickListener(mCallback66);
            this.llyBottom.setOnClickListener(mCallback67);
            this.mboundView0.setOnClickListener(mCallback65);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // model
        com.fenvera.dan.ui.login.LoginBindingPhoneActivity model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        // Example: a tap on the bottom row fires the wrapper built with id 3, which lands in case
        // 3 and calls model.onClick(5).
        switch(sourceId) {
            case 1: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                // Because mModel is read at click time and a null model is skipped, taps that
                // arrive before setModel has run do nothing.
                if (modelJavaLangObjectNull) {



                    model.onClick(0);
                }
                break;
            }
            case 2: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {



                    // The back image, source 2, sends code 4.
                    model.onClick(4);
                }
                break;
            }
            case 3: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {



                    model.onClick(5);
                }
                break;
            }
            case 4: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {



                    // The login button, source 4, sends code 1.
                    model.onClick(1);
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
