/*
 * Turns clicks on eight views into UserSettingActivity.onClick calls, each with a small integer
 * code. The constructor maps the views, creates one callback listener per clickable view with
 * source ids 1–8, and schedules a full rebind. executeBindings attaches the listeners only when
 * the 0x2 flag is set. Each listener is built with this object and its source id, and clicks
 * arrive at _internalCallbackOnClick with that id. That method reads mModel at click time and does
 * nothing while it is null, so a new model takes effect without reattaching listeners.
 */
package com.fenvera.dan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenvera.dan.R;

/**
 * Implementing the callback Listener lets one method serve all eight click listeners, told apart
 * by source id.
 */
public class ActivityUserSettingBindingImpl extends ActivityUserSettingBinding implements com.fenvera.dan.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only views without click handling are found by id here, in slots 8–14. The root in slot
        // 0 and the clickable views in slots 1–7 are the views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_content, 8);
        sViewsWithIds.put(R.id.progressBar, 9);
        sViewsWithIds.put(R.id.et_name, 10);
        sViewsWithIds.put(R.id.rg, 11);
        sViewsWithIds.put(R.id.rb_woman, 12);
        sViewsWithIds.put(R.id.rb_secret, 13);
        sViewsWithIds.put(R.id.rb_man, 14);
    }
    /**
     * The callback fields are numbered by name, not by source id: mCallback41 carries id 1 and
     * mCallback48 carries id 8.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback47;
    @Nullable
    private final android.view.View.OnClickListener mCallback45;
    @Nullable
    private final android.view.View.OnClickListener mCallback43;
    @Nullable
    private final android.view.View.OnClickListener mCallback42;
    @Nullable
    private final android.view.View.OnClickListener mCallback48;
    @Nullable
    private final android.view.View.OnClickListener mCallback46;
    @Nullable
    private final android.view.View.OnClickListener mCallback44;
    @Nullable
    private final android.view.View.OnClickListener mCallback41;

    public ActivityUserSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots: the root plus fourteen views in slots 1–14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityUserSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order. For example, btnSubmit comes from slot 7,
        // etName from slot 10 and viewRoot from slot 0.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (com.fenvera.dklib.widget.CircularProgressView) bindings[9]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioGroup) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the tags on the root and on the seven other views that receive click listeners.
        this.btnSubmit.setTag(null);
        this.imgBack.setTag(null);
        this.imgHead.setTag(null);
        this.imgHeadPic.setTag(null);
        this.imgLocation.setTag(null);
        this.tvAddress.setTag(null);
        this.tvSkip.setTag(null);
        this.viewRoot.setTag(null);
        setRootTag(root);
        // Each listener gets this binding and a source id from 1 to 8. The id, not the listener
        // object, decides which onClick code runs.
        mCallback47 = new com.fenvera.dan.generated.callback.OnClickListener(this, 7);
        mCallback45 = new com.fenvera.dan.generated.callback.OnClickListener(this, 5);
        mCallback43 = new com.fenvera.dan.generated.callback.OnClickListener(this, 3);
        mCallback42 = new com.fenvera.dan.generated.callback.OnClickListener(this, 2);
        mCallback48 = new com.fenvera.dan.generated.callback.OnClickListener(this, 8);
        mCallback46 = new com.fenvera.dan.generated.callback.OnClickListener(this, 6);
        mCallback44 = new com.fenvera.dan.generated.callback.OnClickListener(this, 4);
        mCallback41 = new com.fenvera.dan.generated.callback.OnClickListener(this, 1);
        // Sets flag 0x2 so the first executeBindings attaches every listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces any pending flags with 0x2. executeBindings tests only 0x2,
                // so a pending 0x1 has no separate effect.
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
        // Property id 1 is the model. Any other id returns false, so the caller learns this
        // binding has no such variable.
        if (1 == variableId) {
            setModel((com.fenvera.dan.ui.login.UserSettingActivity) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setModel(@Nullable com.fenvera.dan.ui.login.UserSettingActivity Model) {
        // Stores the model before flagging it, so the rebind requested below sees the new model.
        this.mModel = Model;
        synchronized(this) {
            // Flag 0x1 does not cause listeners to be reattached. The listeners read mModel at
            // click time, so the new model is used on the next click.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that property 1 changed, then schedules a rebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock. A change made while binding runs then sets
        // fresh flags for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenvera.dan.ui.login.UserSettingActivity model = mModel;

        // Only a full rebind (0x2) sets the listeners. For example, after setModel alone the flags
        // are 0x1, this block is skipped, and the existing listeners stay in place.
        if ((dirtyFlags & 0x2L) != 0) {
            // Routing, shown as view → source id → onClick code: btnSubmit → 8 → 5, imgBack → 2 →
            // 0, imgHead → 4 → 2, imgHeadPic → 5 → 2, imgLocation → 7 → 4, tvAddress → 6 → 3,
            // tvSkip → 3 → 1, viewRoot → 1 → 6.
            this.btnSubmit.setOnClickListener(mCallback48);
            this.imgBack.setOnClickListener(mCallback42);
            this.imgHead.setOnClickListener(mCallback44);
            this.imgHeadPic.setOnClickListener(mCallback45);
            this.imgLocation.setOnClickListener(mCallback47);
            this.tvAddress.setOnClickListener(mCallback46);
            this.tvSkip.setOnClickListener(mCallback43);
            this.viewRoot.setOnClickListener(mCallback41);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to the listener in the constructor. An id outside 1–8 matches
        // no case and is ignored.
        switch(sourceId) {
            case 1: {
                // mModel is read when the click happens, so clicks before setModel, or after
                // setModel(null), do nothing. A click on viewRoot sends code 6.
                com.fenvera.dan.ui.login.UserSettingActivity model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.onClick(6);
                }
                break;
            }
            // Source id 2 comes from imgBack and sends code 0.
            case 2: {
                com.fenvera.dan.ui.login.UserSettingActivity model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.onClick(0);
                }
                break;
            }
            // Source id 3 comes from tvSkip and sends code 1.
            case 3: {
                com.fenvera.dan.ui.login.UserSettingActivity model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.onClick(1);
                }
                break;
            }
            // Source id 4 comes from imgHead and sends code 2.
            case 4: {
                com.fenvera.dan.ui.login.UserSettingActivity model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.onClick(2);
                }
                break;
            }
            // Source id 5 comes from imgHeadPic. It sends code 2, the same as imgHead, so both
            // views trigger the same model action.
            case 5: {
                com.fenvera.dan.ui.login.UserSettingActivity model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.onClick(2);
                }
                break;
            }
            // Source id 6 comes from tvAddress and sends code 3.
            case 6: {
                com.fenvera.dan.ui.login.UserSettingActivity model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.onClick(3);
                }
                break;
            }
            // Source id 7 comes from imgLocation and sends code 4.
            case 7: {
                com.fenvera.dan.ui.login.UserSettingActivity model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.onClick(4);
                }
                break;
            }
            // Source id 8 comes from btnSubmit and sends code 5.
            case 8: {
                com.fenvera.dan.ui.login.UserSettingActivity model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.onClick(5);
                }
                break;
            }
        }
    }
    // flag 0x1L: model changed; flag 0x2L: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
