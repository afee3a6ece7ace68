/*
 * Connects ActivityVaultAlbumDetailBinding to an inflated activity_vault_album_detail tree. The
 * public constructor gathers the views into an array indexed by the static id table. The private
 * one casts each slot to the field type its parent expects and keeps the LinearLayout root.
 * Marking all bindings dirty at the end queues one pass, which executeBindings completes by
 * resetting the flag.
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
import com.valteno.app.pdfall.ui.activities.vault.components.VaultNavigationBar;

/** The layout has no variables or observable fields, so a binding pass only clears the dirty flag. */
public class ActivityVaultAlbumDetailBindingImpl extends ActivityVaultAlbumDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // nav_bar takes slot 1 and content_view takes slot 2, which is why the constructor below
        // passes bindings[2] first as contentView.
        sViewsWithIds.put(R.id.nav_bar, 1);
        sViewsWithIds.put(R.id.content_view, 2);
    }
    /**
     * All bits set means pending from the start, before invalidateAll narrows the flag to one bit.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityVaultAlbumDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 3 covers the root in slot 0 plus the two mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityVaultAlbumDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[2]
            , (VaultNavigationBar) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so a later lookup on that view returns it.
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
