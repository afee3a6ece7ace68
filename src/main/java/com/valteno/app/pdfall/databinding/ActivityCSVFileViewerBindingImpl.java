/*
 * Concrete binding for activity_c_s_v_file_viewer. It maps the inflated views into a five-slot
 * array and passes them to the parent, wrapping the included header in its own binding. The layout
 * has no variables or observables, so the dirty flag set by invalidateAll is simply cleared by
 * executeBindings.
 */
package com.valteno.app.pdfall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valteno.app.pdfall.R;
import com.valteno.app.pdfall.ui.widgets.AppToolBar;
import com.valteno.app.pdfall.widgets.tableview.TableView;

public class ActivityCSVFileViewerBindingImpl extends ActivityCSVFileViewerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the header, table view and toolbar have id entries. mapBindings fills slots 0 and
        // 1, the frame root and the inner linear layout, without one.
        sViewsWithIds.put(R.id.header, 2);
        sViewsWithIds.put(R.id.tableview, 3);
        sViewsWithIds.put(R.id.appToolbar, 4);
    }
    /**
     * All bits set at start, so the binding counts as pending until its first rebind.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout contentLayout;

    public ActivityCSVFileViewerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: frame root, content layout, header, table view and toolbar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityCSVFileViewerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The header slot holds the included layout's root view, so it is wrapped with
        // LayoutHeaderBinding.bind. If that slot is null, the header field gets null as well.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[0]
            , (AppToolBar) bindings[4]
            , bindings[2] != null ? LayoutHeaderBinding.bind((View) bindings[2]) : null
            , (TableView) bindings[3]
            );
        // Reads activityRoot after super has set it, and clears the tags left on the mapped views,
        // both here and on the content layout below.
        this.activityRoot.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        // Ties this binding to the root view so the view can be used to look it up.
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, to schedule executeBindings.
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
        // No variables exist in this layout, so every id is reported as set and nothing is stored.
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
            // There are no expressions, so this only clears the pending state.
            mDirtyFlags = 0;
        }
    }
}
