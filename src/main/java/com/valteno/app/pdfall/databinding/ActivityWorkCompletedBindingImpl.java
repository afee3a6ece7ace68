/*
 * Connects ActivityWorkCompletedBinding to an inflated activity_work_completed tree. The public
 * constructor walks the tree once into an eleven-slot array keyed by the static id table. The
 * private constructor then casts each slot to its field's type in the parent's argument order and
 * keeps the LinearLayout root. Finishing with invalidateAll queues one pass, and since the layout
 * has no variables or observed fields, that pass only clears the dirty flag.
 */
package com.valteno.app.pdfall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valteno.app.pdfall.R;

public class ActivityWorkCompletedBindingImpl extends ActivityWorkCompletedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.file_info, 1);
        sViewsWithIds.put(R.id.txt_file_name, 2);
        sViewsWithIds.put(R.id.txt_file_size, 3);
        sViewsWithIds.put(R.id.share_btn, 4);
        sViewsWithIds.put(R.id.home_btn, 5);
        sViewsWithIds.put(R.id.done_btn, 6);
        sViewsWithIds.put(R.id.rate_satisfied, 7);
        sViewsWithIds.put(R.id.rate_not_okay, 8);
        sViewsWithIds.put(R.id.tool_list, 9);
        // Slot numbers follow these puts, from file_info at 1 to native_ad_container at 10. The
        // constructor below reorders them to match the parent, so done_btn in slot 6 is passed
        // first.
        sViewsWithIds.put(R.id.native_ad_container, 10);
    }
    /**
     * All bits set marks the binding pending before invalidateAll narrows the flag to one bit.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;

    public ActivityWorkCompletedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root at 0 plus the ten mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityWorkCompletedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[6]
            , (LinearLayout) bindings[1]
            , (ImageView) bindings[5]
            , (FrameLayout) bindings[10]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[7]
            , (ImageView) bindings[4]
            , (RecyclerView) bindings[9]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag records this binding on it.
        this.rootLayout.setTag(null);
        setRootTag(root);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is reported as accepted and nothing is stored, since the layout declares
        // none.
        boolean variableSet = true;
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
}
