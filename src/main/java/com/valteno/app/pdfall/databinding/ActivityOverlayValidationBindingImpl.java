/*
 * Implements the overlay validation binding, mapping fourteen views into slots and tracking one
 * variable, viewState, with dirty bits. setViewState stores the state, sets bit 0x1 and requests a
 * rebind; invalidateAll sets bit 0x2. executeBindings takes a snapshot of the flags and clears
 * them under a lock. It then reads stealth mode, prompt text and fingerprint visibility from the
 * state and writes them into the pattern lock, the prompt text and the fingerprint button. A null
 * state writes the defaults instead.
 */
package com.valteno.app.pdfall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.andrognito.patternlockview.PatternLockView;
import com.valteno.app.pdfall.R;
import com.valteno.app.pdfall.OverlayValidationViewState;
import com.valteno.app.pdfall.ui.activities.passcode.components.PinCodeView;

public class ActivityOverlayValidationBindingImpl extends ActivityOverlayValidationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 4 to 13 are found by id; slots 0 to 3 hold the root and the three views whose tags
        // are cleared in the constructor.
        sViewsWithIds.put(R.id.background_img, 4);
        sViewsWithIds.put(R.id.app_info_view, 5);
        sViewsWithIds.put(R.id.action_buttons, 6);
        sViewsWithIds.put(R.id.theme_btn, 7);
        sViewsWithIds.put(R.id.avatarLock, 8);
        sViewsWithIds.put(R.id.overlay_validation_prompt, 9);
        sViewsWithIds.put(R.id.codeView, 10);
        sViewsWithIds.put(R.id.pinCodeView, 11);
        sViewsWithIds.put(R.id.view_bottom, 12);
        sViewsWithIds.put(R.id.native_ad_container, 13);
    }

    public ActivityOverlayValidationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 14 slots, numbered 0 to 13, matching the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityOverlayValidationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked, so the local field count is 0, and onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[6]
            , (RelativeLayout) bindings[5]
            , (AppCompatImageView) bindings[8]
            , (ImageView) bindings[4]
            , (FrameLayout) bindings[10]
            , (AppCompatImageView) bindings[1]
            , (RelativeLayout) bindings[0]
            , (FrameLayout) bindings[13]
            , (RelativeLayout) bindings[9]
            , (PatternLockView) bindings[3]
            , (PinCodeView) bindings[11]
            , (AppCompatTextView) bindings[2]
            , (AppCompatImageView) bindings[7]
            , (View) bindings[12]
            );
        // These four views are the ones that carry binding expressions or are the root; their
        // inflation tags are cleared before the binding takes over.
        this.fingerprintBtn.setTag(null);
        this.layoutOverlayMain.setTag(null);
        this.patternLockView.setTag(null);
        this.textViewPrompt.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything; it falls inside the 0x3 mask in
                // executeBindings, so all three views are rewritten even if viewState never
                // changed.
                mDirtyFlags = 2 ;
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
        // Id 2 is viewState, the same id passed to notifyPropertyChanged; any other id leaves the
        // binding unchanged and returns false.
        if (2 == variableId) {
            setViewState((OverlayValidationViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewState(@Nullable OverlayValidationViewState ViewState) {
        this.mViewState = ViewState;
        synchronized(this) {
            // Bit 0x1 marks viewState as changed; OR keeps any bit 0x2 that is already pending.
            mDirtyFlags |= 0x1L;
        }
        // This notifies property listeners that viewState, id 2, changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags under the lock means a setViewState that runs during this
        // pass sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are written when viewState is null: visibility 0, stealth mode off and a
        // null prompt.
        int viewStateFingerprintVisibility = 0;
        boolean viewStateIsStealthMode = false;
        OverlayValidationViewState viewState = mViewState;
        String viewStatePromptText = null;

        // Example: right after invalidateAll, flags are 2, and 2 & 3 is 2, which is nonzero, so
        // the state is read; after setViewState alone, 1 & 3 is 1, with the same result.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewState != null) {
                    // read viewState.stealthMode
                    viewStateIsStealthMode = viewState.isStealthMode();
                    // read viewState.getPromptText(root.getContext())
                    viewStatePromptText = viewState.getPromptText(getRoot().getContext());
                    // read viewState.fingerprintVisibility
                    viewStateFingerprintVisibility = viewState.getFingerprintVisibility();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.fingerprintBtn.setVisibility(viewStateFingerprintVisibility);
            this.patternLockView.setInStealthMode(viewStateIsStealthMode);
            // A null prompt is passed straight to the adapter when viewState is null.
            TextViewBindingAdapter.setText(this.textViewPrompt, viewStatePromptText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewState
        flag 1 (0x2L): null
    flag mapping end*/
}
