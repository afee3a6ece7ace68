/*
 * Data-binding class for the created-document list screen. The static block maps eight view ids to
 * slots 1–8. The public constructor has the library collect those views into a nine-slot array,
 * and the private constructor passes them to the base binding class, wrapping slot 1 as an
 * included banner binding. No variables or observed fields are bound, so the rebind cycle only
 * moves a dirty-flag word: construction sets it and requests a rebind, and executeBindings clears
 * it without touching any view.
 */
package com.valteno.app.pdfall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.valteno.app.pdfall.R;
import com.valteno.app.pdfall.ui.base.NavigationBar;
import com.valteno.app.pdfall.ui.base.NoDataView;

public class ActivityCreatedDocumentFileListBindingImpl extends ActivityCreatedDocumentFileListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because no layout is merged through the include mechanism; the banner in slot 1 is
        // bound separately in the constructor.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ad_bottom_view_container, 1);
        sViewsWithIds.put(R.id.navigationBar, 2);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 3);
        sViewsWithIds.put(R.id.guideTextView, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
        sViewsWithIds.put(R.id.noDataView, 6);
        sViewsWithIds.put(R.id.progressBar, 7);
        sViewsWithIds.put(R.id.createNewDocumentBtn, 8);
    }

    public ActivityCreatedDocumentFileListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 9 covers slot 0 plus the eight id slots; a view that is not found leaves its slot
        // null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityCreatedDocumentFileListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[0]
            , (bindings[1] != null) ? LayoutBannerBottomBinding.bind((View) bindings[1]) : null
            , (FloatingActionButton) bindings[8]
            , (TextView) bindings[4]
            , (NavigationBar) bindings[2]
            , (NoDataView) bindings[6]
            , (ProgressBar) bindings[7]
            , (RecyclerView) bindings[5]
            , (SwipeRefreshLayout) bindings[3]
            );
        // Clearing the root's tag removes the layout marker, then setRootTag links the root view
        // back to this binding.
        this.activityRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag in use; any non-zero value means a rebind is pending.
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
        // Accepts any id and stores nothing, so callers always see true.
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
            // There is nothing to push to views, so executing only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
