/*
 * Concrete binding for activity_publish that turns clicks on seven views into calls to
 * PublishActivity.onClick, with a fixed integer for each view. The constructor maps the view tree
 * into a 16-slot array, passes the named views to the superclass and keeps six unnamed ones. It
 * also creates seven numbered OnClickListener callbacks that report back to
 * _internalCallbackOnClick. executeBindings attaches those listeners only when the invalidate-all
 * bit is set, while setModel just stores the model. Each click reads mModel at the moment it
 * fires, so a model set later still reaches listeners that were attached earlier.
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
import com.fenvera.dan.ui.publish.PublishActivity;

public class ActivityPublishBindingImpl extends ActivityPublishBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id-mapped views occupy slots 8 to 15. Slots 0 to 7 are filled from tagged views: the
        // root and the seven views that get click listeners.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lly_title, 8);
        sViewsWithIds.put(R.id.lly_content_full, 9);
        sViewsWithIds.put(R.id.img_head, 10);
        sViewsWithIds.put(R.id.et_content, 11);
        sViewsWithIds.put(R.id.tv_count, 12);
        sViewsWithIds.put(R.id.recycler_view_select, 13);
        sViewsWithIds.put(R.id.lly_address, 14);
        sViewsWithIds.put(R.id.tv_address, 15);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView7;
    /**
     * The seven listeners, mCallback1 to mCallback7, are created once in the constructor and never
     * replaced. The number in each is the source id that _internalCallbackOnClick switches on.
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

    public ActivityPublishBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the slot count: eight tagged views plus the eight id-mapped views listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityPublishBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.fenvera.dklib.widget.ricktextview.RichEditText) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        // Clears the tag on each tagged view once mapBindings has placed it in its slot.
        this.tvSubmitTop.setTag(null);
        this.imgMap.setTag(null);
        this.mboundView0.setTag(null);
        this.mboundView1.setTag(null);
        this.mboundView3.setTag(null);
        this.mboundView4.setTag(null);
        this.mboundView5.setTag(null);
        this.mboundView7.setTag(null);
        setRootTag(root);
        // Listener ids match the switch cases below. Id 1 goes with mboundView1, 2 with
        // tvSubmitTop, 3 to 5 with mboundView3 to mboundView5, 6 with imgMap, and 7 with
        // mboundView7.
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 4);
        mCallback5 = new OnClickListener(this, 5);
        mCallback6 = new OnClickListener(this, 6);
        mCallback7 = new OnClickListener(this, 7);
        // This runs last, after the callbacks exist, because it sets bit 0x2 and schedules
        // executeBindings, which reads mCallback1 to mCallback7.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything, and bit 0x1 means the model changed. Assigning
                // rather than OR-ing drops a pending 0x1, which has no effect because
                // executeBindings never tests that bit.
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
        // Only BR.model is accepted. Any other id leaves the binding untouched and returns false.
        if (BR.model == variableId) {
            setModel((PublishActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable PublishActivity Model) {
        this.mModel = Model;
        synchronized(this) {
            // Sets only bit 0x1. Because executeBindings acts only on 0x2, the rebind triggered
            // here attaches no listeners. The existing listeners pick up the new model anyway,
            // since they read mModel when clicked.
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
            // Copying and clearing the flags inside the lock means a change made during the view
            // updates sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction the flags are 0x2, so the first pass attaches all seven
        // listeners. A later setModel leaves only 0x1, which skips this block.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.tvSubmitTop.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
            this.mboundView4.setOnClickListener(mCallback4);
            this.mboundView5.setOnClickListener(mCallback5);
            this.imgMap.setOnClickListener(mCallback6);
            this.mboundView7.setOnClickListener(mCallback7);
        }
    }

    /**
     * Receives the source id of the clicked listener and reads mModel once into a local. When the
     * model is null it does nothing, so clicks before setModel are dropped. Example: a tap on
     * tvSubmitTop arrives as id 2 and calls model.onClick(0), while a tap on imgMap arrives as 6
     * and calls onClick(4).
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                boolean modelJavaLangObjectNull = false;
                PublishActivity model = mModel;

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    model.onClick(5);
                }
                break;
            }
            case 2: {
                boolean modelJavaLangObjectNull = false;
                PublishActivity model = mModel;

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    model.onClick(0);
                }
                break;
            }
            case 3: {
                boolean modelJavaLangObjectNull = false;
                PublishActivity model = mModel;

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    model.onClick(1);
                }
                break;
            }
            case 4: {
                boolean modelJavaLangObjectNull = false;
                PublishActivity model = mModel;

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    model.onClick(2);
                }
                break;
            }
            case 5: {
                boolean modelJavaLangObjectNull = false;
                PublishActivity model = mModel;

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    model.onClick(3);
                }
                break;
            }
            case 6: {
                boolean modelJavaLangObjectNull = false;
                PublishActivity model = mModel;

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    model.onClick(4);
                }
                break;
            }
            case 7: {
                boolean modelJavaLangObjectNull = false;
                PublishActivity model = mModel;

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    model.onClick(6);
                }
                break;
            }
        }
    }
    /**
     * Every bit is set until the constructor's invalidateAll overwrites it with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
