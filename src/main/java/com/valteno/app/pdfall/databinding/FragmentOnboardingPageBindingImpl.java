/*
 * Concrete data binding for the onboarding page: it maps every view with an id into one array and
 * passes those views to the parent constructor as typed fields. The binding stores no variables
 * and observes no fields. Its dirty-flag bookkeeping only records whether a rebind is pending, and
 * executeBindings changes no view.
 */
package com.valteno.app.pdfall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valteno.app.pdfall.R;

public class FragmentOnboardingPageBindingImpl extends FragmentOnboardingPageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry gives a view id its slot in the array from mapBindings. Slot 0 is kept for
        // the root, which is why slots start at 1 and the array size below is 15.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.onboarding_page_layout_bottom, 1);
        sViewsWithIds.put(R.id.onboarding_page_layout_policy, 2);
        sViewsWithIds.put(R.id.onboarding_page_tv_agree, 3);
        sViewsWithIds.put(R.id.onboarding_page_tv_policy, 4);
        sViewsWithIds.put(R.id.native_ad_container, 5);
        sViewsWithIds.put(R.id.onboarding_page_im_intro, 6);
        sViewsWithIds.put(R.id.onboarding_page_tv_title, 7);
        sViewsWithIds.put(R.id.onboarding_page_tv_content, 8);
        sViewsWithIds.put(R.id.onboarding_page_dot_container, 9);
        sViewsWithIds.put(R.id.onboarding_page_dot_1, 10);
        sViewsWithIds.put(R.id.onboarding_page_dot_2, 11);
        sViewsWithIds.put(R.id.onboarding_page_dot_3, 12);
        sViewsWithIds.put(R.id.onboarding_page_dot_spacer, 13);
        sViewsWithIds.put(R.id.onboarding_page_bt_next, 14);
    }
    @NonNull
    private final android.widget.RelativeLayout rootView;

    public FragmentOnboardingPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and fills the 15-slot array using this table. The
        // private constructor then casts each slot to the type its field needs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentOnboardingPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed here is the local field count, so no observable fields are registered for
        // onFieldChange.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (android.view.View) bindings[13]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        this.rootView = (android.widget.RelativeLayout) bindings[0];
        // Clearing the root's tag removes the layout tag that mapping used. setRootTag then stores
        // this binding on root so DataBindingUtil can look the binding up from the view.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting bit 1 marks a pending rebind, and requestRebind schedules
                // executeBindings, which clears the flag again. Example: right after construction,
                // hasPendingBindings returns true until executeBindings has run.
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
    /**
     * Starts with all bits set, but the constructor's call to invalidateAll overwrites this with 1
     * before the instance is returned.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
