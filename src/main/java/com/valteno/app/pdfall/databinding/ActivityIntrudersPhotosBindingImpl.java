/*
 * Maps the root and eight identified views of the photos list layout into the fields of
 * ActivityIntrudersPhotosBinding. One mapBindings call fills the array. Slots 1 to 8 go to the
 * superclass constructor, and the root is kept in mboundView0. A single dirty bit is read and
 * written only under the instance lock. Through that bit, invalidateAll, hasPendingBindings and
 * executeBindings agree on whether a pass is due.
 */
package com.valteno.app.pdfall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.valteno.app.pdfall.R;

/** The layout has no variables or observable fields, so a binding pass only clears the dirty flag. */
public class ActivityIntrudersPhotosBindingImpl extends ActivityIntrudersPhotosBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers index the array that mapBindings returns. Slot 0 is the root, so ids start
        // at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_btn, 1);
        sViewsWithIds.put(R.id.sort_btn, 2);
        sViewsWithIds.put(R.id.intruder_switch_status, 3);
        sViewsWithIds.put(R.id.intruder_introduce_view, 4);
        sViewsWithIds.put(R.id.list_view, 5);
        sViewsWithIds.put(R.id.recycler_view_intruders_photos_list, 6);
        sViewsWithIds.put(R.id.no_data_view, 7);
        sViewsWithIds.put(R.id.native_ad_container, 8);
    }
    /**
     * All bits are set at first, so the binding reports pending even before the constructor's
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityIntrudersPhotosBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 9 covers the root plus eight ids. For example, R.id.native_ad_container lands
        // in slot 8, the last index of a 9-element array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityIntrudersPhotosBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, which sorts by field name. Slots are
        // therefore read as 1, 4, 3, 5, 8, 7, 6, 2.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[4]
            , (SwitchCompat) bindings[3]
            , (FrameLayout) bindings[5]
            , (FrameLayout) bindings[8]
            , (LinearLayout) bindings[7]
            , (RecyclerView) bindings[6]
            , (ImageView) bindings[2]
            );
        // The root is kept in a private field because no public field of the superclass exposes
        // it.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the one dirty bit and schedules the first binding pass.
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
            // Any nonzero value counts as pending.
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
        // No observable fields are registered, so no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 makes hasPendingBindings return false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
