/*
 * Fills the six view fields of ActivityReviewBinding from one mapBindings pass over the root. A
 * single dirty bit, guarded by the instance lock, is the only mutable state. invalidateAll sets it
 * and requests a rebind, hasPendingBindings reads it, and executeBindings resets it without
 * touching any view.
 */
package com.valteno.app.pdfall.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valteno.app.pdfall.R;

public class ActivityReviewBindingImpl extends ActivityReviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the array from mapBindings. Slot 0 is the root, so the six
        // ids take slots 1 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edit_text_review, 1);
        sViewsWithIds.put(R.id.image_list, 2);
        sViewsWithIds.put(R.id.navigationBar, 3);
        sViewsWithIds.put(R.id.no_image_view, 4);
        sViewsWithIds.put(R.id.send_btn, 5);
        sViewsWithIds.put(R.id.tag_chip_group, 6);
    }
    /**
     * -1L reports pending until the constructor's invalidateAll narrows it to one bit.
     */
    private long mDirtyFlags = -1L;

    public ActivityReviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the root plus six ids, and it must exceed slot 6, the ChipGroup cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityReviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order matches the superclass parameters one to one, from the EditText in slot 1 to
        // the ChipGroup in slot 6.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.valteno.app.pdfall.ui.base.NavigationBar) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (com.valteno.app.pdfall.ui.base.PrimaryButton) bindings[5]
            , (com.google.android.material.chip.ChipGroup) bindings[6]
            );
        ((View) bindings[0]).setTag(null);
        // The root is not kept in a field. After its tag is cleared above, setRootTag associates
        // this binding with it.
        setRootTag(root);
        // Leaves a pass pending, so hasPendingBindings stays true until executeBindings runs.
        invalidateAll();
    }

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
            // Read under the same lock as the writes in invalidateAll and executeBindings.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (count 0), so no change requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 is the whole pass, because the layout binds no expressions.
            mDirtyFlags = 0;
        }
    }
}
