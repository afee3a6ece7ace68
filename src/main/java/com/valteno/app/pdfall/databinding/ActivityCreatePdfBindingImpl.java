/*
 * Concrete binding for the PDF editor layout: it maps the view tree once into a slot-indexed
 * array, casts each slot to the parent's fields and wraps the two included layouts. It then tags
 * the root with this binding and requests a first rebind. The layout has no variables or observed
 * fields, so the dirty flag only tracks whether a rebind is pending, and a rebind just clears it.
 */
package com.valteno.app.pdfall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valteno.app.pdfall.R;

public class ActivityCreatePdfBindingImpl extends ActivityCreatePdfBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No include table is given; both included layouts are wrapped from their slots in the
        // constructor.
        sIncludes = null;
        // Maps ids to slots 2 and 4 through 21; slots 0, 1 and 3 have no id entry. The highest
        // slot, 21, gives the array size of 22 used below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ad_bottom_view_container, 2);
        sViewsWithIds.put(R.id.navigationBar, 4);
        sViewsWithIds.put(R.id.fl_container, 5);
        sViewsWithIds.put(R.id.wv_container, 6);
        sViewsWithIds.put(R.id.wv_for_print, 7);
        sViewsWithIds.put(R.id.fl_action, 8);
        sViewsWithIds.put(R.id.btn_undo, 9);
        sViewsWithIds.put(R.id.btn_redo, 10);
        sViewsWithIds.put(R.id.btn_preview, 11);
        sViewsWithIds.put(R.id.iv_action, 12);
        sViewsWithIds.put(R.id.hsv_action_bar, 13);
        sViewsWithIds.put(R.id.ll_action_bar_container, 14);
        sViewsWithIds.put(R.id.iv_action_txt_size, 15);
        sViewsWithIds.put(R.id.iv_action__txt_for_color, 16);
        sViewsWithIds.put(R.id.iv_action_txt_bg_color, 17);
        sViewsWithIds.put(R.id.iv_action_insert_image, 18);
        sViewsWithIds.put(R.id.iv_action_insert_link, 19);
        sViewsWithIds.put(R.id.iv_action_table, 20);
        sViewsWithIds.put(R.id.iv_action_line_height, 21);
    }
    // views
    @Nullable
    private final com.valteno.app.pdfall.databinding.LayoutColorBinding mboundView1;

    public ActivityCreatePdfBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the filled slot array for the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityCreatePdfBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, is passed as activityRoot and slot 1 as bottomLayout, neither found by
        // id. Slot 2 is wrapped as the banner binding, or null if empty. Other slots are cast in
        // parameter order, so for example btnPreview reads slot 11 and btnUndo slot 9.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , bindings[2] != null ? com.valteno.app.pdfall.databinding.LayoutBannerBottomBinding.bind((View) bindings[2]) : null
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.HorizontalScrollView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (com.valteno.app.pdfall.ui.base.NavigationBar) bindings[4]
            , (android.webkit.WebView) bindings[6]
            , (android.webkit.WebView) bindings[7]
            );
        // Clears the tags on the two views taken from slots 0 and 1 once mapping has read them.
        this.activityRoot.setTag(null);
        this.bottomLayout.setTag(null);
        // The color include from slot 3 is kept only in this private field, not exposed by the
        // parent, and is null if that slot was empty.
        this.mboundView1 = bindings[3] != null ? com.valteno.app.pdfall.databinding.LayoutColorBinding.bind((View) bindings[3]) : null;
        // Stores this binding on the root so the library can return it later for that view.
        setRootTag(root);
        // Sets the dirty flag and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, since there are no variables; any nonzero value means a
                // rebind is pending.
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

    /**
     * Holds no variables: any id and value are ignored and true is returned.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observed fields exist (count 0), so changes never schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No expressions to evaluate; the pass just clears the flag.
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
