/*
 * Builds the gallery screen's binding and loads one image whenever its dirty bit is set.
 * mapBindings returns thirteen slots: slot 0 is the root ConstraintLayout, stored as viewContent;
 * slot 1 is imgHead; slots 2 to 12 come from the id table. invalidateAll, hasPendingBindings and
 * executeBindings share one dirty flag under synchronized(this), and a pass with bit 0x1 set hands
 * imgHead to ImageLoadUtil.loadMeHeadImage.
 */
package com.fenvera.dan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenvera.dan.R;

public class ActivityMomentGalleryBindingImpl extends ActivityMomentGalleryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 has no id entry; imgHead in that slot is reached through its layout tag instead,
        // and the constructor clears that tag.
        sViewsWithIds.put(R.id.view_pager, 2);
        sViewsWithIds.put(R.id.space_view, 3);
        sViewsWithIds.put(R.id.img_top_mask, 4);
        sViewsWithIds.put(R.id.img_close, 5);
        sViewsWithIds.put(R.id.img_relay, 6);
        sViewsWithIds.put(R.id.img_like, 7);
        sViewsWithIds.put(R.id.img_more, 8);
        sViewsWithIds.put(R.id.img_bottom_mask, 9);
        sViewsWithIds.put(R.id.tv_rich, 10);
        sViewsWithIds.put(R.id.lly_bottom, 11);
        sViewsWithIds.put(R.id.space_bottom_view, 12);
    }

    public ActivityMomentGalleryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root at 0, imgHead at 1 and the ids at 2 through 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityMomentGalleryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[11]
            , (android.view.View) bindings[12]
            , (android.widget.Space) bindings[3]
            , (com.fenvera.dklib.widget.ricktextview.RichTextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.lzy.imagepicker.view.ViewPagerFixed) bindings[2]
            );
        // Both views drop their layout tags once mapping is finished, before setRootTag records
        // this binding on the root.
        this.imgHead.setTag(null);
        this.viewContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 0x1, the one bit executeBindings tests, then schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flag in one locked block means an invalidateAll during the pass
        // sets the bit again and gets a later pass of its own instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // True after construction and after each invalidateAll, so the head image is reloaded on
        // every invalidation; a pass with the bit clear does nothing.
        if ((dirtyFlags & 0x1L) != 0) {
            com.fenvera.dan.util.ImageLoadUtil.loadMeHeadImage(this.imgHead, "me");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
