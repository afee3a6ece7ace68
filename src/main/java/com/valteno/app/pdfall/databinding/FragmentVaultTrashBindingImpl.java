/*
 * Supplies the concrete binding for the trash layout. A static table assigns each of thirteen view
 * ids a slot in the bindings array, and the constructor collects the views into that array and
 * forwards them to FragmentVaultTrashBinding in its parameter order. A single dirty flag tracks
 * whether a binding pass is due: invalidateAll sets it and schedules the pass, executeBindings
 * clears it, and no variables or observable fields take part.
 */
package com.valteno.app.pdfall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valteno.app.pdfall.R;

public class FragmentVaultTrashBindingImpl extends FragmentVaultTrashBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.chip_bar, 1);
        sViewsWithIds.put(R.id.filter_all, 2);
        sViewsWithIds.put(R.id.filter_all_text, 3);
        sViewsWithIds.put(R.id.filter_media, 4);
        sViewsWithIds.put(R.id.filter_media_text, 5);
        sViewsWithIds.put(R.id.filter_folder, 6);
        sViewsWithIds.put(R.id.filter_folder_text, 7);
        sViewsWithIds.put(R.id.refresh_view, 8);
        sViewsWithIds.put(R.id.trashList, 9);
        sViewsWithIds.put(R.id.no_data_view, 10);
        sViewsWithIds.put(R.id.action_bar, 11);
        sViewsWithIds.put(R.id.delete_btn, 12);
        // Slots run from 1 to 13 in the order listed here, which is not the order of the
        // superclass parameters.
        sViewsWithIds.put(R.id.recover_btn, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public FragmentVaultTrashBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The length 14 covers slot 0 for the root plus the thirteen slots above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentVaultTrashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, actionBar is slot 11, chipBar is slot 1, and trashList, slot 9, comes last.
        // The three AppTextView casts use slots 3, 7 and 5.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[2]
            , (com.valteno.app.pdfall.ui.widgets.AppTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (com.valteno.app.pdfall.ui.widgets.AppTextView) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (com.valteno.app.pdfall.ui.widgets.AppTextView) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it inline, so the flag can
        // stay at 1 for a while.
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
            // With no variables held, the value is discarded and true is returned for any id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
