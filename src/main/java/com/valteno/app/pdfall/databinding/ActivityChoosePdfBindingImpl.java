/*
 * Concrete binding for activity_choose_pdf. It maps the inflated views into a nine-slot array,
 * wraps the included banner layout in its own binding, and passes everything to the parent. With
 * no variables or observables, the rebind cycle only sets and clears a dirty flag.
 */
package com.valteno.app.pdfall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.valteno.app.pdfall.R;
import com.valteno.app.pdfall.ui.base.NavigationBar;
import com.valteno.app.pdfall.ui.base.NoDataView;
import com.valteno.app.pdfall.ui.widgets.AppTextView;

public class ActivityChoosePdfBindingImpl extends ActivityChoosePdfBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id-to-slot map for mapBindings. Slot 0 is left for the root layout, so the ids take
        // slots 1 to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ad_bottom_view_container, 1);
        sViewsWithIds.put(R.id.navigationBar, 2);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
        sViewsWithIds.put(R.id.noDataView, 5);
        sViewsWithIds.put(R.id.favourites, 6);
        sViewsWithIds.put(R.id.favourites_text, 7);
        sViewsWithIds.put(R.id.progressBar, 8);
    }
    /**
     * Every bit is set at start, so hasPendingBindings is true before the first rebind.
     */
    private long mDirtyFlags = -1L;

    public ActivityChoosePdfBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at index 0 plus the eight id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityChoosePdfBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 holds the included banner layout's root and is wrapped with
        // LayoutBannerBottomBinding.bind, or gives null if that slot is empty. Each other slot is
        // cast to the type the parent expects, for example slot 3 to SwipeRefreshLayout.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[0]
            , bindings[1] != null ? LayoutBannerBottomBinding.bind((View) bindings[1]) : null
            , (LottieAnimationView) bindings[6]
            , (AppTextView) bindings[7]
            , (NavigationBar) bindings[2]
            , (NoDataView) bindings[5]
            , (ProgressBar) bindings[8]
            , (RecyclerView) bindings[4]
            , (SwipeRefreshLayout) bindings[3]
            );
        // Clears the tag the root carried during mapping, after super has stored it in
        // activityRoot.
        this.activityRoot.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Requested outside the synchronized block, which only guards the flag.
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
        // The layout declares no variables, so any id is accepted and the value is ignored.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag, since the layout has no binding expressions.
            mDirtyFlags = 0;
        }
    }
}
