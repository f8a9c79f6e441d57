/*
 * Connects the inflated comment-list layout to typed view fields and loads an image into imgHead
 * once per full invalidation. The public constructor resolves views into a six-slot array through
 * mapBindings. The private constructor hands those slots to the parent and clears the lookup tags,
 * and invalidateAll then marks the single dirty bit and asks for a rebind. executeBindings later
 * takes that bit under the object's lock, so the image call runs on the first pass after
 * construction and again only after another invalidateAll.
 */
package com.fenvera.dan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvera.dan.R;
import com.fenvera.dan.util.ImageLoadUtil;
import com.fenvera.dklib.widget.EmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FragmentDynamicCommentBindingImpl extends FragmentDynamicCommentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps layout ids to array slots for views found by id. Slot 0 is the root, and slot 1
        // (imgHead) is absent here, so mapBindings locates it through its binding tag instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.smart_refresh_layout, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
        sViewsWithIds.put(R.id.empty_view, 4);
        sViewsWithIds.put(R.id.lly_bottom, 5);
    }

    @NonNull
    private final FrameLayout mboundView0;
    /**
     * -1 sets every bit until the constructor's invalidateAll narrows it to 0x1, the only bit
     * executeBindings tests.
     */
    private long mDirtyFlags = -1L;

    public FragmentDynamicCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentDynamicCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (EmptyView) bindings[4]
                , (ImageView) bindings[1]
                , (LinearLayout) bindings[5]
                , (RecyclerView) bindings[3]
                , (SmartRefreshLayout) bindings[2]
        );
        // Clearing the tags that mapBindings used leaves getTag free for other code.
        this.imgHead.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are read and zeroed together under the lock, so an invalidateAll arriving
        // after this point sets the bit again for the next pass instead of being lost. Example:
        // after construction the flags are 0x1, so the first pass loads the image; a later pass
        // with flags 0 skips it.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            ImageLoadUtil.loadMeHeadImage(this.imgHead, "me");
        }
    }
}
