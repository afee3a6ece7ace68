/*
 * Concrete binding for the vault navigation bar. A static table maps each child id to a slot, and
 * mapBindings walks the inflated tree to fill a 10-slot array with slot 0 as the root FrameLayout.
 * The private constructor then hands those slots to the superclass fields. There are no variables
 * or observed fields, so the dirty-flag cycle only sets and clears one bit. invalidateAll in the
 * constructor sets the flag and requests a rebind, and executeBindings later resets it to zero.
 */
package com.valteno.app.pdfall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valteno.app.pdfall.R;

public class VaultNavigationBarBindingImpl extends VaultNavigationBarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must match the indexes read in the private constructor. For example,
        // R.id.add_btn maps to 7, and bindings[7] becomes addBtn.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back_btn, 1);
        sViewsWithIds.put(R.id.title_view, 2);
        sViewsWithIds.put(R.id.media_action_view, 3);
        sViewsWithIds.put(R.id.sort_btn, 4);
        sViewsWithIds.put(R.id.select_btn, 5);
        sViewsWithIds.put(R.id.delete_all_btn, 6);
        sViewsWithIds.put(R.id.add_btn, 7);
        sViewsWithIds.put(R.id.select_all_view, 8);
        sViewsWithIds.put(R.id.select_all_icon, 9);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public VaultNavigationBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 10 covers the root at slot 0 plus the nine ids mapped above in slots 1
        // through 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private VaultNavigationBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (com.valteno.app.pdfall.ui.widgets.AppTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root view's tag is cleared, and setRootTag then ties the root to this binding
        // instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags holds this object's lock, so invalidateAll,
        // hasPendingBindings and executeBindings see a consistent value.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no field change ever marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag makes hasPendingBindings return false until invalidateAll sets it
            // again. There are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
