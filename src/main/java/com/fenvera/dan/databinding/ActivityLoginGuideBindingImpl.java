/*
 * Routes taps on five views of the login guide layout to LoginGuideActivity.onClick with a fixed
 * code per view. The constructor maps twelve view slots, creates five OnClickListener objects that
 * each carry a source id, and calls invalidateAll. That sets dirty bit 0x2, so the first
 * executeBindings attaches the listeners. A tap comes back through _internalCallbackOnClick, which
 * reads mModel only at that moment, so setModel may be called before or after the listeners are
 * attached. setModel sets bit 0x1, which executeBindings does not act on.
 */
package com.fenvera.dan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.fenvera.dan.R;
import com.fenvera.dan.generated.callback.OnClickListener;
import com.fenvera.dan.ui.login.LoginGuideActivity;
import com.fenvera.dklib.widget.PagerIndicatorView;

public class ActivityLoginGuideBindingImpl extends ActivityLoginGuideBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 5 are not listed here: the root and the five views that get click listeners
        // (tvTouristLogin, btnLogin, imgWechat, imgWeibo, tvAgreement in slots 1 to 5).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_pager, 6);
        sViewsWithIds.put(R.id.pager_indicator, 7);
        sViewsWithIds.put(R.id.tv_guide_title, 8);
        sViewsWithIds.put(R.id.tv_last_phone, 9);
        sViewsWithIds.put(R.id.tv_last_wechat, 10);
        sViewsWithIds.put(R.id.tv_last_weibo, 11);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    @Nullable
    private final View.OnClickListener mCallback98;
    @Nullable
    private final View.OnClickListener mCallback100;
    @Nullable
    private final View.OnClickListener mCallback99;
    @Nullable
    private final View.OnClickListener mCallback96;
    @Nullable
    private final View.OnClickListener mCallback97;

    public ActivityLoginGuideBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 12 covers the root in slot 0 plus slots 1 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityLoginGuideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (PagerIndicatorView) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[1]
            , (ViewPager2) bindings[6]
            );
        this.btnLogin.setTag(null);
        this.imgWechat.setTag(null);
        this.imgWeibo.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAgreement.setTag(null);
        this.tvTouristLogin.setTag(null);
        setRootTag(root);
        // Source ids map to views and to onClick codes as follows: 1 tvTouristLogin gives 0, 2
        // btnLogin gives 1, 3 imgWechat gives 2, 4 imgWeibo gives 3 and 5 tvAgreement gives 5. The
        // field number suffixes do not follow this order.
        mCallback98 = new OnClickListener(this, 3);
        mCallback100 = new OnClickListener(this, 5);
        mCallback99 = new OnClickListener(this, 4);
        mCallback96 = new OnClickListener(this, 1);
        mCallback97 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x2, the only bit that makes executeBindings attach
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
        // The model is the only variable, with id 1, so any other id returns false and leaves the
        // binding unchanged.
        if (1 == variableId) {
            setModel((LoginGuideActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable LoginGuideActivity Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property 1, the model, changed.
        notifyPropertyChanged(1);
        // Only schedules a rebind. Because 0x1 triggers nothing in executeBindings, the new model
        // takes effect on the next tap rather than through a view update.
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
            // The flags are read and cleared under the lock, so a setModel or invalidateAll that
            // arrives during the bind sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoginGuideActivity model = mModel;
        // Listeners are set only on a full invalidate. A model change alone (0x1) skips this
        // block, because the listeners already read mModel when tapped.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnLogin.setOnClickListener(mCallback97);
            this.imgWechat.setOnClickListener(mCallback98);
            this.imgWeibo.setOnClickListener(mCallback99);
            this.tvAgreement.setOnClickListener(mCallback100);
            this.tvTouristLogin.setOnClickListener(mCallback96);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // For example, a tap on tvAgreement arrives as source id 5 and calls model.onClick(5). If
        // no model has been set, the tap is ignored.
        switch(sourceId) {
            case 1: {
                LoginGuideActivity model = mModel;
                boolean modelJavaLangObjectNull = false;

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    model.onClick(0);
                }
                break;
            }
            case 2: {
                boolean modelJavaLangObjectNull = false;
                LoginGuideActivity model = mModel;

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    model.onClick(1);
                }
                break;
            }
            case 3: {
                LoginGuideActivity model = mModel;
                boolean modelJavaLangObjectNull = false;

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    model.onClick(2);
                }
                break;
            }
            case 4: {
                boolean modelJavaLangObjectNull = false;
                LoginGuideActivity model = mModel;

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    model.onClick(3);
                }
                break;
            }
            case 5: {
                boolean modelJavaLangObjectNull = false;
                LoginGuideActivity model = mModel;

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    model.onClick(5);
                }
                break;
            }
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
