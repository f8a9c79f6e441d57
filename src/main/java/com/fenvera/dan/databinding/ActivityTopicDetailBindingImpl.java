/*
 * Holds the views of the topic detail layout and passes clicks on five of them to a
 * TopicDetailActivity model as small integer codes. The constructor maps the inflated view tree
 * into an 18-slot array and gives the typed views to the base class. It then creates one click
 * forwarder per clickable view, each with a source id from 1 to 5, and schedules a first binding
 * pass. executeBindings attaches the forwarders only when the full-invalidation bit 0x2 is set.
 * Clicks come back through _internalCallbackOnClick, which reads the model at click time.
 */
package com.fenvera.dan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvera.dan.R;

public class ActivityTopicDetailBindingImpl extends ActivityTopicDetailBinding implements com.fenvera.dan.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps each layout id to its slot in the bindings array, using slots 6 to 17. Slots 0 to 5
        // are the root and the five views whose tags the constructor clears, so they do not appear
        // here.
        sViewsWithIds.put(R.id.space_view, 6);
        sViewsWithIds.put(R.id.coordinator, 7);
        sViewsWithIds.put(R.id.con_layout, 8);
        sViewsWithIds.put(R.id.img_head, 9);
        sViewsWithIds.put(R.id.tv_name, 10);
        sViewsWithIds.put(R.id.tv_count, 11);
        sViewsWithIds.put(R.id.recycler_view, 12);
        sViewsWithIds.put(R.id.lly_bottom_sheet, 13);
        sViewsWithIds.put(R.id.img_line, 14);
        sViewsWithIds.put(R.id.indicator, 15);
        sViewsWithIds.put(R.id.view_pager_content, 16);
        sViewsWithIds.put(R.id.empty_view, 17);
    }
    // variables
    private final android.view.View.OnClickListener mCallback39;
    /**
     * Each forwarder pairs this binding with a source id, and the numbers in the names differ from
     * the ids: mCallback36 is id 1 (tvFocus), 37 is 2 (imgBack), 38 is 3 (imgShare), 39 is 4
     * (imgAdd) and 40 is 5 (imgDan).
     */
    private final android.view.View.OnClickListener mCallback37;
    private final android.view.View.OnClickListener mCallback40;
    private final android.view.View.OnClickListener mCallback38;
    private final android.view.View.OnClickListener mCallback36;
    // state
    private long mDirtyFlags = -1L;
    public ActivityTopicDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array needs 18 entries, indices 0 to 17, because that covers the highest slot, 17
        // (empty_view).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityTopicDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views must be passed in the base constructor's parameter order, and each cast must match
        // what the slot holds; for example, slot 1 is the CheckedTextView tvFocus.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[7]
            , (com.fenvera.dklib.widget.EmptyView) bindings[17]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[3]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.Space) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.CheckedTextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.viewpager.widget.ViewPager) bindings[16]
            );
        // Clears the tags of the views mapped by tag, so a later getTag on them returns null.
        this.imgAdd.setTag(null);
        this.imgBack.setTag(null);
        this.imgDan.setTag(null);
        this.imgShare.setTag(null);
        this.tvFocus.setTag(null);
        this.viewContent.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can find it again from that
        // view.
        setRootTag(root);
        // listeners
        mCallback39 = new com.fenvera.dan.generated.callback.OnClickListener(this, 4);
        mCallback37 = new com.fenvera.dan.generated.callback.OnClickListener(this, 2);
        mCallback40 = new com.fenvera.dan.generated.callback.OnClickListener(this, 5);
        mCallback38 = new com.fenvera.dan.generated.callback.OnClickListener(this, 3);
        mCallback36 = new com.fenvera.dan.generated.callback.OnClickListener(this, 1);
        // Runs last, so the scheduled pass finds all five forwarders already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 rather than OR-ing it in, which replaces any pending flags,
                // including the -1 set at field initialisation.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1 is the model; any other id leaves the state unchanged and returns false. A
        // non-null value of another type makes the cast throw.
        if (1 == variableId) {
            setModel((com.fenvera.dan.ui.home.TopicDetailActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.fenvera.dan.ui.home.TopicDetailActivity Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 marks the model as changed. executeBindings updates no view from the model,
            // and the forwarders read mModel when clicked, so a new model takes effect on the next
            // click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so this never reports a change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a setModel or invalidateAll that runs
        // during this pass sets fresh bits and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenvera.dan.ui.home.TopicDetailActivity Model = mModel;
        // Listeners are attached only on full invalidation. After setModel alone the flags are
        // 0x1, and 0x1 & 0x2 is 0, so nothing is reattached.
        if ((dirtyFlags & 0x2L) != 0) {
            this.imgAdd.setOnClickListener(mCallback39);
            this.imgBack.setOnClickListener(mCallback37);
            this.imgDan.setOnClickListener(mCallback40);
            this.imgShare.setOnClickListener(mCallback38);
            this.tvFocus.setOnClickListener(mCallback36);
        }
    }

    /**
     * Each forwarder calls this with its source id. The ids map to onClick codes as 1→0, 2→4, 3→1,
     * 4→2 and 5→3. A click while the model is null is dropped, and any other id does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        com.fenvera.dan.ui.home.TopicDetailActivity Model = mModel;



        switch(sourceId) {
            case 1: {
                // model != null
                modelJavaLangObjectNull = (Model) != (null);
                if (modelJavaLangObjectNull) {




                    Model.onClick(0);
                }
                break;
            }
            case 2: {
                // model != null
                modelJavaLangObjectNull = (Model) != (null);
                if (modelJavaLangObjectNull) {




                    Model.onClick(4);
                }
                break;
            }
            case 3: {
                // model != null
                modelJavaLangObjectNull = (Model) != (null);
                if (modelJavaLangObjectNull) {




                    Model.onClick(1);
                }
                break;
            }
            case 4: {
                // model != null
                modelJavaLangObjectNull = (Model) != (null);
                if (modelJavaLangObjectNull) {




                    Model.onClick(2);
                }
                break;
            }
            case 5: {
                // model != null
                modelJavaLangObjectNull = (Model) != (null);
                if (modelJavaLangObjectNull) {




                    Model.onClick(3);
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
