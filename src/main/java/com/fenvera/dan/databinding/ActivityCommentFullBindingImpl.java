/*
 * Connects the full-screen comment editor's tap targets to CommentFullActivity.onClick and loads a
 * head image into imgHead. The constructor maps sixteen views, makes five listeners with source
 * ids 1 to 5 and calls invalidateAll, so the first executeBindings attaches them to imgBack,
 * tvSubmitTop, imgAt, tvAt and imgTopic and loads imgHead. Taps route through
 * _internalCallbackOnClick, which reads mModel at that moment, so the activity can be set after
 * the listeners are in place. The flag field is read and written only under the lock on this.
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
import com.fenvera.dan.ui.home.CommentFullActivity;

public class ActivityCommentFullBindingImpl extends ActivityCommentFullBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids occupy slots 7 to 15; slots 1 to 6 are the tagged views and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lly_title, 7);
        sViewsWithIds.put(R.id.tv_title, 8);
        sViewsWithIds.put(R.id.lly_content_full, 9);
        sViewsWithIds.put(R.id.scroll_view, 10);
        sViewsWithIds.put(R.id.et_content, 11);
        sViewsWithIds.put(R.id.card_view, 12);
        sViewsWithIds.put(R.id.img_pic, 13);
        sViewsWithIds.put(R.id.lly_bottom, 14);
        sViewsWithIds.put(R.id.cb_relay, 15);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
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

    public ActivityCommentFullBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots: the root, six tagged views and nine views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityCommentFullBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument takes its slot by index and must match the parameter order of
        // ActivityCommentFullBinding; a wrong index would hand over the wrong view or fail the
        // cast with ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[12]
            , (android.widget.CheckedTextView) bindings[15]
            , (com.fenvera.dklib.widget.ricktextview.RichEditText) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ScrollView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags of the six bound views and the root after mapping.
        this.imgBack.setTag(null);
        this.tvSubmitTop.setTag(null);
        this.imgHead.setTag(null);
        this.imgAt.setTag(null);
        this.tvAt.setTag(null);
        this.imgTopic.setTag(null);
        this.mboundView0.setTag(null);
        setRootTag(root);
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 4);
        mCallback5 = new OnClickListener(this, 5);
        // Schedules the pass that attaches the listeners and loads the head image.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 drives executeBindings, and any pending 0x1 is replaced.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending until executeBindings resets the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the model id is accepted; other ids return false.
        if (BR.model == variableId) {
            setModel((CommentFullActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable CommentFullActivity Model) {
        this.mModel = Model;
        synchronized(this) {
            // Marks the model change; executeBindings does not check 0x1 because each tap reads
            // mModel directly.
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
            // Take and reset the flags under the lock so bits set during the pass survive to the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // On a full invalidation the listeners are attached and the head image is loaded again;
        // setModel alone repeats neither.
        if ((dirtyFlags & 0x2L) != 0) {
            this.imgBack.setOnClickListener(mCallback1);
            this.tvSubmitTop.setOnClickListener(mCallback2);
            this.imgAt.setOnClickListener(mCallback3);
            this.tvAt.setOnClickListener(mCallback4);
            this.imgTopic.setOnClickListener(mCallback5);
            // Passes the literal "me" rather than any model value, so the image call does not
            // depend on which activity is bound.
            com.fenvera.dan.util.ImageLoadUtil.loadMeHeadImage(this.imgHead, (java.lang.String) ("me"));
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Source ids do not map to onClick indexes in order: 1 gives 0, 2 gives 5, 3 and 4 both
        // give 3, and 5 gives 2. A tap on imgAt or tvAt therefore reaches the same handler, and
        // tvSubmitTop uses index 5.
        switch(sourceId) {
            case 1: {
                boolean modelJavaLangObjectNull = false;
                CommentFullActivity model = mModel;

                // A null model turns the tap into a no-op, and the same check guards every case.
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    model.onClick(0);
                }
                break;
            }
            case 2: {
                boolean modelJavaLangObjectNull = false;
                CommentFullActivity model = mModel;

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    model.onClick(5);
                }
                break;
            }
            case 3: {
                boolean modelJavaLangObjectNull = false;
                CommentFullActivity model = mModel;

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    model.onClick(3);
                }
                break;
            }
            case 4: {
                boolean modelJavaLangObjectNull = false;
                CommentFullActivity model = mModel;

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    model.onClick(3);
                }
                break;
            }
            case 5: {
                boolean modelJavaLangObjectNull = false;
                CommentFullActivity model = mModel;

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    model.onClick(2);
                }
                break;
            }
        }
    }
    /**
     * Begins with every bit set; the constructor's invalidateAll narrows it to 0x2 before the
     * first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
