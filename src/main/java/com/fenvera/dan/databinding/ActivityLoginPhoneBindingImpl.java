/*
 * Routes taps on six views of the phone login layout, including the root container, to
 * LoginPhoneActivity.onClick with a fixed code per view. The constructor maps fourteen slots,
 * creates six OnClickListener objects with source ids 1 to 6, and calls invalidateAll. That sets
 * bit 0x2, so the first executeBindings attaches the listeners. On a tap, _internalCallbackOnClick
 * turns the source id into an onClick code and reads mModel only at that moment. setModel sets bit
 * 0x1, which does not cause listeners to be reattached.
 */
package com.fenvera.dan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.fenvera.dan.R;
import com.fenvera.dan.generated.callback.OnClickListener;
import com.fenvera.dan.ui.login.LoginPhoneActivity;
import com.google.android.material.tabs.TabLayout;

public class ActivityLoginPhoneBindingImpl extends ActivityLoginPhoneBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 5 are not listed here: the root, imgBack, llyBottom, btnLogin, imgWechat and
        // imgWeibo, the views that get click listeners.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_top, 6);
        sViewsWithIds.put(R.id.img_left, 7);
        sViewsWithIds.put(R.id.img_right, 8);
        sViewsWithIds.put(R.id.img_line, 9);
        sViewsWithIds.put(R.id.img_tip, 10);
        sViewsWithIds.put(R.id.tab_layout, 11);
        sViewsWithIds.put(R.id.view_pager, 12);
        sViewsWithIds.put(R.id.lly_third_login, 13);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    @Nullable
    private final View.OnClickListener mCallback87;
    @Nullable
    private final View.OnClickListener mCallback88;
    @Nullable
    private final View.OnClickListener mCallback85;
    @Nullable
    private final View.OnClickListener mCallback86;
    @Nullable
    private final View.OnClickListener mCallback83;
    @Nullable
    private final View.OnClickListener mCallback84;

    public ActivityLoginPhoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 14 covers the root in slot 0 plus slots 1 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityLoginPhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's field order, not slot order. For example, btnLogin
        // comes first but sits in slot 3.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (ImageView) bindings[1]
            , (ImageView) bindings[7]
            , (Space) bindings[9]
            , (ImageView) bindings[8]
            , (ImageView) bindings[10]
            , (ImageView) bindings[6]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[13]
            , (TabLayout) bindings[11]
            , (ViewPager2) bindings[12]
            );
        this.btnLogin.setTag(null);
        this.imgBack.setTag(null);
        this.imgWechat.setTag(null);
        this.imgWeibo.setTag(null);
        this.llyBottom.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Source ids map to views and to onClick codes as follows: 1 root gives 0, 2 imgBack gives
        // 4, 3 llyBottom gives 5, 4 btnLogin gives 1, 5 imgWechat gives 2 and 6 imgWeibo gives 3.
        mCallback87 = new OnClickListener(this, 5);
        mCallback88 = new OnClickListener(this, 6);
        mCallback85 = new OnClickListener(this, 3);
        mCallback86 = new OnClickListener(this, 4);
        mCallback83 = new OnClickListener(this, 1);
        mCallback84 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x2, the bit that makes executeBindings attach the
                // listeners.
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
        // Only variable id 1, the model, is accepted. Any other id returns false.
        if (1 == variableId) {
            setModel((LoginPhoneActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable LoginPhoneActivity Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        // Only schedules a rebind. The new model is used from the next tap, because the listeners
        // read mModel when they fire.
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
            // The flags are read and cleared under the lock, so changes made during the bind are
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoginPhoneActivity model = mModel;
        // Listeners are attached only after a full invalidate. A model change alone (0x1) leaves
        // them as they are.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnLogin.setOnClickListener(mCallback86);
            this.imgBack.setOnClickListener(mCallback84);
            this.imgWechat.setOnClickListener(mCallback87);
            this.imgWeibo.setOnClickListener(mCallback88);
            this.llyBottom.setOnClickListener(mCallback85);
            // The root container gets its own listener, which sends code 0 for taps that no
            // clickable child handles.
            this.mboundView0.setOnClickListener(mCallback83);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // For example, a tap on imgBack arrives as source id 2 and calls model.onClick(4). With no
        // model set, the tap does nothing.
        switch(sourceId) {
            case 1: {
                boolean modelJavaLangObjectNull = false;
                LoginPhoneActivity model = mModel;

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    model.onClick(0);
                }
                break;
            }
            case 2: {
                boolean modelJavaLangObjectNull = false;
                LoginPhoneActivity model = mModel;

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    model.onClick(4);
                }
                break;
            }
            case 3: {
                boolean modelJavaLangObjectNull = false;
                LoginPhoneActivity model = mModel;

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    model.onClick(5);
                }
                break;
            }
            case 4: {
                LoginPhoneActivity model = mModel;
                boolean modelJavaLangObjectNull = false;

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    model.onClick(1);
                }
                break;
            }
            case 5: {
                LoginPhoneActivity model = mModel;
                boolean modelJavaLangObjectNull = false;

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    model.onClick(2);
                }
                break;
            }
            case 6: {
                boolean modelJavaLangObjectNull = false;
                LoginPhoneActivity model = mModel;

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    model.onClick(3);
                }
                break;
            }
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
