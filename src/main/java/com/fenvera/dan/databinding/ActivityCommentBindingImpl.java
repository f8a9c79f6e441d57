/*
 * Binds the comment screen to a CommentActivity model, routing clicks on four views through
 * generated click listeners to the model's onClick with fixed codes. Clicks are dispatched by
 * source id in _internalCallbackOnClick, which reads mModel at click time and drops clicks while
 * it is null. executeBindings attaches the listeners and loads the head image only on a full
 * refresh (flag 0x2); a model change alone leaves views as they are.
 */
package com.fenvera.dan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvera.dan.R;

public class ActivityCommentBindingImpl extends ActivityCommentBinding implements com.fenvera.dan.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views without a layout tag need id entries; slots 1 to 4 are tagged views and slot
        // 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lly_content, 5);
        sViewsWithIds.put(R.id.et_content, 6);
        sViewsWithIds.put(R.id.cb_relay, 7);
    }
    /**
     * Each callback wraps this binding with a source id (4, 2, 3, 1) that _internalCallbackOnClick
     * uses to tell the clicked view apart.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;

    public ActivityCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: root 0, tagged views 1 to 4, id-mapped views 5 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckedTextView) bindings[7]
            , (com.fenvera.dklib.widget.ricktextview.RichEditText) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // Clears the binding tags that mapBindings used to locate these views.
        this.imgFull.setTag(null);
        this.imgHead.setTag(null);
        this.llyContentMin.setTag(null);
        this.tvSubmit.setTag(null);
        this.viewRoot.setTag(null);
        setRootTag(root);
        // listeners
        mCallback25 = new com.fenvera.dan.generated.callback.OnClickListener(this, 4);
        mCallback23 = new com.fenvera.dan.generated.callback.OnClickListener(this, 2);
        mCallback24 = new com.fenvera.dan.generated.callback.OnClickListener(this, 3);
        mCallback22 = new com.fenvera.dan.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; it is the only flag executeBindings acts on.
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
        // variable id 1 is the model
        if (1 == variableId) {
            setModel((com.fenvera.dan.ui.home.CommentActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.fenvera.dan.ui.home.CommentActivity Model) {
        this.mModel = Model;
        synchronized(this) {
            // Flag 0x1 is recorded, but executeBindings ignores it; clicks pick up the new model
            // because they read mModel when fired.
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
            // Snapshot and clear under the lock so a change that arrives during this pass is kept
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenvera.dan.ui.home.CommentActivity model = mModel;

        if ((dirtyFlags & 0x2L) != 0) {
            this.imgFull.setOnClickListener(mCallback24);
            // Loads the user's avatar into imgHead once per full refresh, independent of the
            // model.
            com.fenvera.dan.util.ImageLoadUtil.loadMeHeadImage(this.imgHead, (java.lang.String) ("me"));
            this.llyContentMin.setOnClickListener(mCallback23);
            this.tvSubmit.setOnClickListener(mCallback25);
                this.viewRoot.setOnClickListener(mCallback22);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids map to views and codes: 1 is viewRoot and sends 0, 2 is llyContentMin and
        // sends 1, 3 is imgFull and sends 4, 4 is tvSubmit and sends 5.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.fenvera.dan.ui.home.CommentActivity model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    model.onClick(0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.fenvera.dan.ui.home.CommentActivity model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    model.onClick(1);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.fenvera.dan.ui.home.CommentActivity model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    model.onClick(4);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.fenvera.dan.ui.home.CommentActivity model = mModel;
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
