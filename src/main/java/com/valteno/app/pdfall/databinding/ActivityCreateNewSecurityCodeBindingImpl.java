/*
 * Concrete binding for the security-code layout: it finds the layout's views once and passes them
 * to the parent's fields. Construction maps the tree into a slot-indexed array, wraps the included
 * banner, tags the root with this binding and requests a first rebind. A dirty flag drives the
 * library's rebind cycle, and since the layout has no variables or observed fields, each rebind
 * only clears that flag.
 */
package com.valteno.app.pdfall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valteno.app.pdfall.R;

public class ActivityCreateNewSecurityCodeBindingImpl extends ActivityCreateNewSecurityCodeBinding  {

    /**
     * Left null, so mapBindings gets no include table; the banner include is wrapped from its slot
     * in the constructor instead.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
        // highest slot, 16, gives the array size of 17 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ad_bottom_view_container, 1);
        sViewsWithIds.put(R.id.background_img, 2);
        sViewsWithIds.put(R.id.back_btn, 3);
        sViewsWithIds.put(R.id.step_route_view, 4);
        sViewsWithIds.put(R.id.title_text, 5);
        sViewsWithIds.put(R.id.view_state, 6);
        sViewsWithIds.put(R.id.pinCodeView, 7);
        sViewsWithIds.put(R.id.patternLockView, 8);
        sViewsWithIds.put(R.id.switch_mode_btn, 9);
        sViewsWithIds.put(R.id.fingerprint_view, 10);
        sViewsWithIds.put(R.id.fingerprint_setup_view, 11);
        sViewsWithIds.put(R.id.fingerprint_not_enabled_text, 12);
        sViewsWithIds.put(R.id.goto_setting_btn, 13);
        sViewsWithIds.put(R.id.fingerprint_enabled_view, 14);
        sViewsWithIds.put(R.id.fingerprint_enabled_text, 15);
        sViewsWithIds.put(R.id.fingerprint_switch, 16);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ActivityCreateNewSecurityCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and puts each view with a listed id in its slot; that array
        // feeds the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityCreateNewSecurityCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the id table, not the parent's parameter order: backBtn comes from slot 3
        // while the next parameter, backgroundImg, comes from slot 2. An empty banner slot gives
        // null instead of a bind call on null.
        super(bindingComponent, root, 0
            , bindings[1] != null ? com.valteno.app.pdfall.databinding.LayoutBannerBottomBinding.bind((View) bindings[1]) : null
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (com.valteno.app.pdfall.ui.widgets.AppTextView) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (com.valteno.app.pdfall.ui.widgets.AppTextView) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.appcompat.widget.SwitchCompat) bindings[16]
            , (android.widget.LinearLayout) bindings[10]
            , (com.valteno.app.pdfall.ui.base.OutlineButton) bindings[13]
            , (com.andrognito.patternlockview.PatternLockView) bindings[8]
            , (com.valteno.app.pdfall.ui.activities.passcode.components.PinCodeView) bindings[7]
            , (com.valteno.app.pdfall.ui.activities.passcode.components.StepRoute) bindings[4]
            , (com.valteno.app.pdfall.ui.base.PrimaryButton) bindings[9]
            , (com.valteno.app.pdfall.ui.widgets.AppTextView) bindings[5]
            , (com.valteno.app.pdfall.ui.widgets.AppTextView) bindings[6]
            );
        // Slot 0 always holds the root itself, here a RelativeLayout, and its tag is cleared once
        // mapping is done.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root so the library can return it later for that view.
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means a rebind is pending; bit 0 is the only flag used, since
                // there are no variables.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it here.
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

    /**
     * No variables are held: any id and value are ignored and true is returned.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * With a local field count of 0 nothing is observed, so no field change ever leads to a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No binding expressions exist, so a pass only clears the flag that hasPendingBindings reads.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
