/*
 * Wires the user-update layout to a UserUpdateActivity model by turning taps on seven views into
 * calls of model.onClick, each with a fixed integer code. The constructor finds the views in a
 * 13-slot array filled by mapBindings, clears their binding tags, creates one click wrapper per
 * source id and schedules a first pass with invalidateAll. executeBindings attaches the wrappers
 * when bit 0x2 is set. _internalCallbackOnClick reads mModel at the moment of the tap, so
 * replacing the model needs no listener rewiring.
 */
package com.fenvera.dan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvera.dan.R;
import com.fenvera.dan.BR;
import com.fenvera.dan.generated.callback.OnClickListener;
import com.fenvera.dan.ui.login.UserUpdateActivity;

public class ActivityUserUpdateBindingImpl extends ActivityUserUpdateBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Holds the views that have an id but no expression, keyed by resource id to their slot.
        // Slots 0 to 7 are located through the binding tags on those views instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.space_view, 8);
        sViewsWithIds.put(R.id.lly_title, 9);
        sViewsWithIds.put(R.id.pull_zoom, 10);
        sViewsWithIds.put(R.id.et_name, 11);
        sViewsWithIds.put(R.id.img_gender, 12);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    /**
     * Each wrapper carries its source id, 1 to 7, which arrives as sourceId in
     * _internalCallbackOnClick. The wrappers are created once and reused on every pass.
     */
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback5;
    @Nullable
    private final View.OnClickListener mCallback6;
    @Nullable
    private final View.OnClickListener mCallback7;

    public ActivityUserUpdateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 13 slots because the highest index used, 12, plus one gives 13; a slot
        // beyond this size would not be captured.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityUserUpdateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With a local field count of 0 no observable is tracked, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[9]
            , (com.fenvera.dklib.widget.PullZoomView) bindings[10]
            , (android.widget.Space) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        // Clears the tags that mapBindings used to find the bound views. setRootTag then stores
        // this binding on its root view.
        this.imgBack.setTag(null);
        this.imgBg.setTag(null);
        this.imgHead.setTag(null);
        this.tvBirthday.setTag(null);
        this.tvAddress.setTag(null);
        this.tvInfo.setTag(null);
        this.mboundView0.setTag(null);
        this.mboundView4.setTag(null);
        setRootTag(root);
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 4);
        mCallback5 = new OnClickListener(this, 5);
        mCallback6 = new OnClickListener(this, 6);
        mCallback7 = new OnClickListener(this, 7);
        // The all-ones start value of mDirtyFlags is replaced with 0x2 here, so the first
        // executeBindings attaches every click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so a pending 0x1 from setModel is dropped;
                // executeBindings never tests 0x1.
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
        if (BR.model == variableId) {
            setModel((UserUpdateActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable UserUpdateActivity Model) {
        // The scheduled pass sees only 0x1, so it clears the flags and touches no view. Clicks
        // still reach the new model because they read mModel directly.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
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
            // Copying and clearing in one locked step means a bit set by a setter after this point
            // triggers its own later pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // For example, right after construction dirtyFlags is 0x2, so imgBack gets mCallback1 and
        // so on through tvInfo with mCallback7.
        if ((dirtyFlags & 0x2L) != 0) {
            this.imgBack.setOnClickListener(mCallback1);
            this.imgBg.setOnClickListener(mCallback2);
            this.imgHead.setOnClickListener(mCallback3);
            this.mboundView4.setOnClickListener(mCallback4);
            this.tvBirthday.setOnClickListener(mCallback5);
            this.tvAddress.setOnClickListener(mCallback6);
            this.tvInfo.setOnClickListener(mCallback7);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // The source id picks the code passed to onClick: id 1 sends 0, 2 sends 11, 3 sends 1, 4
        // sends 4, 5 sends 3, 6 sends 2, 7 sends 5. For example, a tap on tvAddress fires
        // mCallback6, reaches case 6 and calls model.onClick(2).
        switch(sourceId) {
            case 1: {
                boolean modelJavaLangObjectNull = false;
                // Reading mModel into a local once makes the null check and the call use the same
                // reference. If no model is set, the tap does nothing.
                UserUpdateActivity model = mModel;

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    model.onClick(0);
                }
                break;
            }
            case 2: {
                boolean modelJavaLangObjectNull = false;
                UserUpdateActivity model = mModel;

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    model.onClick(11);
                }
                break;
            }
            case 3: {
                boolean modelJavaLangObjectNull = false;
                UserUpdateActivity model = mModel;

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    model.onClick(1);
                }
                break;
            }
            case 4: {
                boolean modelJavaLangObjectNull = false;
                UserUpdateActivity model = mModel;

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    model.onClick(4);
                }
                break;
            }
            case 5: {
                boolean modelJavaLangObjectNull = false;
                UserUpdateActivity model = mModel;

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    model.onClick(3);
                }
                break;
            }
            case 6: {
                boolean modelJavaLangObjectNull = false;
                UserUpdateActivity model = mModel;

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    model.onClick(2);
                }
                break;
            }
            case 7: {
                boolean modelJavaLangObjectNull = false;
                UserUpdateActivity model = mModel;

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    model.onClick(5);
                }
                break;
            }
        }
    }
    /**
     * The initializer runs before the constructor body, so this all-ones value is overwritten with
     * 0x2 before any pass can read it.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
