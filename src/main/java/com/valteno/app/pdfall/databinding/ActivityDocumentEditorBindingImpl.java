/*
 * Holds references to every id-bearing view in the document editor screen and meets the
 * data-binding lifecycle for a layout with no bound expressions. The static id table tells
 * mapBindings which array slot each found view goes into. The private constructor then casts those
 * slots and passes them to the superclass in its parameter order. After that, the only mutable
 * state is mDirtyFlags, guarded by this object's monitor: invalidateAll sets it,
 * hasPendingBindings reads it, and executeBindings clears it without touching any view.
 */
package com.valteno.app.pdfall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valteno.app.pdfall.R;

/**
 * Fills the superclass's view references through its constructor and implements the rebind hooks
 * that ViewDataBinding calls.
 */
public class ActivityDocumentEditorBindingImpl extends ActivityDocumentEditorBinding  {

    /**
     * Null because no slot is filled through the include mechanism; the banner at slot 1 is found
     * by plain id and wrapped in the constructor instead.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Keyed by view resource id, valued by the bindings-array slot that view lands in; slot 0 is
     * left for the root, so values run from 1 to 114.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Filled once when the class loads and only read afterwards, by mapBindings in the public
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        // Worked entry: a descendant whose id is R.id.ad_bottom_view_container ends up in
        // bindings[1], which the private constructor passes to LayoutBannerBottomBinding.bind.
        // Each slot number must be unique and below the array size given to mapBindings.
        sViewsWithIds.put(R.id.ad_bottom_view_container, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.iv_done, 3);
        sViewsWithIds.put(R.id.rl_main, 4);
        // R.id.pdfView maps to slot 5, which the constructor casts to PDFView; changing a number
        // here without changing the matching index below puts a different view into that field or
        // makes the cast throw ClassCastException.
        sViewsWithIds.put(R.id.pdfView, 5);
        sViewsWithIds.put(R.id.iv_editImg, 6);
        sViewsWithIds.put(R.id.stickerView, 7);
        sViewsWithIds.put(R.id.iv_overlayImg, 8);
        sViewsWithIds.put(R.id.ly_edit_tools, 9);
        sViewsWithIds.put(R.id.rv_edit_tools, 10);
        sViewsWithIds.put(R.id.ly_color_filter, 11);
        sViewsWithIds.put(R.id.iv_close_filter, 12);
        sViewsWithIds.put(R.id.iv_apply_filter, 13);
        sViewsWithIds.put(R.id.rv_color_filter, 14);
        sViewsWithIds.put(R.id.ly_adjust, 15);
        sViewsWithIds.put(R.id.iv_close_adjust, 16);
        sViewsWithIds.put(R.id.iv_apply_adjust, 17);
        sViewsWithIds.put(R.id.tv_progress, 18);
        sViewsWithIds.put(R.id.sb_adjust, 19);
        sViewsWithIds.put(R.id.llBrightness, 20);
        sViewsWithIds.put(R.id.iv_brightness, 21);
        sViewsWithIds.put(R.id.txtBrightness, 22);
        sViewsWithIds.put(R.id.llContrast, 23);
        sViewsWithIds.put(R.id.iv_contrast, 24);
        sViewsWithIds.put(R.id.txtContrast, 25);
        sViewsWithIds.put(R.id.llSaturation, 26);
        sViewsWithIds.put(R.id.iv_saturation, 27);
        sViewsWithIds.put(R.id.txtSaturation, 28);
        sViewsWithIds.put(R.id.llExposure, 29);
        sViewsWithIds.put(R.id.iv_exposure, 30);
        sViewsWithIds.put(R.id.txtExposure, 31);
        sViewsWithIds.put(R.id.ly_opacity, 32);
        sViewsWithIds.put(R.id.iv_close_opacity, 33);
        sViewsWithIds.put(R.id.iv_apply_opacity, 34);
        sViewsWithIds.put(R.id.sb_opacity, 35);
        sViewsWithIds.put(R.id.ly_highlight, 36);
        sViewsWithIds.put(R.id.iv_close_highlight, 37);
        sViewsWithIds.put(R.id.iv_apply_highlight, 38);
        sViewsWithIds.put(R.id.tv_brush_size, 39);
        sViewsWithIds.put(R.id.sb_highlight_size, 40);
        sViewsWithIds.put(R.id.sb_eraser_size, 41);
        sViewsWithIds.put(R.id.llHighLight, 42);
        sViewsWithIds.put(R.id.iv_highlight, 43);
        sViewsWithIds.put(R.id.txtHighlight, 44);
        sViewsWithIds.put(R.id.llEraser, 45);
        sViewsWithIds.put(R.id.iv_erase, 46);
        sViewsWithIds.put(R.id.txtEraser, 47);
        sViewsWithIds.put(R.id.llColor, 48);
        sViewsWithIds.put(R.id.iv_color, 49);
        sViewsWithIds.put(R.id.txtColor, 50);
        sViewsWithIds.put(R.id.rl_signature, 51);
        sViewsWithIds.put(R.id.signature_view, 52);
        sViewsWithIds.put(R.id.rl_signature_list, 53);
        sViewsWithIds.put(R.id.rv_signature, 54);
        sViewsWithIds.put(R.id.tv_no_signature, 55);
        sViewsWithIds.put(R.id.tv_clear_signature, 56);
        sViewsWithIds.put(R.id.rl_bottom, 57);
        sViewsWithIds.put(R.id.ly_seek_view, 58);
        sViewsWithIds.put(R.id.tv_pen_size, 59);
        sViewsWithIds.put(R.id.sb_pen_size, 60);
        sViewsWithIds.put(R.id.tv_pen_color, 61);
        sViewsWithIds.put(R.id.sb_pen_color, 62);
        sViewsWithIds.put(R.id.ly_btn, 63);
        sViewsWithIds.put(R.id.llCreateSig, 64);
        sViewsWithIds.put(R.id.iv_create_signature, 65);
        sViewsWithIds.put(R.id.txtCreateSig, 66);
        sViewsWithIds.put(R.id.llSavedSig, 67);
        sViewsWithIds.put(R.id.iv_saved_signature, 68);
        sViewsWithIds.put(R.id.txtSavedSig, 69);
        sViewsWithIds.put(R.id.rl_watermark, 70);
        sViewsWithIds.put(R.id.et_watermark_txt, 71);
        sViewsWithIds.put(R.id.rv_watermark_font, 72);
        sViewsWithIds.put(R.id.rl_watermark_color, 73);
        sViewsWithIds.put(R.id.tv_watermark_color, 74);
        sViewsWithIds.put(R.id.sb_watermark_color, 75);
        sViewsWithIds.put(R.id.rl_watermark_opacity, 76);
        sViewsWithIds.put(R.id.tv_watermark_opacity, 77);
        sViewsWithIds.put(R.id.sb_watermark_opacity, 78);
        sViewsWithIds.put(R.id.rl_bottom2, 79);
        sViewsWithIds.put(R.id.iv_close_watermark, 80);
        sViewsWithIds.put(R.id.iv_apply_watermark, 81);
        sViewsWithIds.put(R.id.ly_btn2, 82);
        sViewsWithIds.put(R.id.iv_watermark_font, 83);
        sViewsWithIds.put(R.id.txtFont, 84);
        sViewsWithIds.put(R.id.iv_watermark_color, 85);
        sViewsWithIds.put(R.id.txtWatermarkColor, 86);
        sViewsWithIds.put(R.id.iv_watermark_opacity, 87);
        sViewsWithIds.put(R.id.txtOpacity, 88);
        sViewsWithIds.put(R.id.ly_text, 89);
        sViewsWithIds.put(R.id.iv_close_txt, 90);
        sViewsWithIds.put(R.id.iv_apply_txt, 91);
        sViewsWithIds.put(R.id.rv_font, 92);
        sViewsWithIds.put(R.id.rl_txt_color, 93);
        sViewsWithIds.put(R.id.tv_txt_color, 94);
        sViewsWithIds.put(R.id.sb_txt_color, 95);
        sViewsWithIds.put(R.id.ly_alignment, 96);
        sViewsWithIds.put(R.id.iv_bold, 97);
        sViewsWithIds.put(R.id.iv_italic, 98);
        sViewsWithIds.put(R.id.iv_align_left, 99);
        sViewsWithIds.put(R.id.iv_align_center, 100);
        sViewsWithIds.put(R.id.iv_align_right, 101);
        sViewsWithIds.put(R.id.iv_txt_font, 102);
        sViewsWithIds.put(R.id.iv_txt_color, 103);
        sViewsWithIds.put(R.id.iv_txt_alignment, 104);
        sViewsWithIds.put(R.id.ly_overlay, 105);
        sViewsWithIds.put(R.id.tv_overlay_opacity, 106);
        sViewsWithIds.put(R.id.sb_overlay, 107);
        sViewsWithIds.put(R.id.iv_close_overlay, 108);
        sViewsWithIds.put(R.id.iv_apply_overlay, 109);
        sViewsWithIds.put(R.id.rv_overlay, 110);
        sViewsWithIds.put(R.id.ly_color_effect, 111);
        sViewsWithIds.put(R.id.iv_close_effect, 112);
        sViewsWithIds.put(R.id.iv_apply_effect, 113);
        // 114 is the highest slot, which is why the array is sized 115 in the public constructor.
        sViewsWithIds.put(R.id.rv_color_effect, 114);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Expects root to be the already-inflated layout. mapBindings walks its tree and returns a
     * 115-entry array with each view whose id appears in sViewsWithIds at its mapped slot and the
     * root at slot 0. A slot stays null when no view with that id is present.
     */
    public ActivityDocumentEditorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 115, sIncludes, sViewsWithIds));
    }
    /**
     * Private so that the id-to-slot mapping is always done by the public constructor first;
     * bindings is that mapped array.
     */
    private ActivityDocumentEditorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which matches onFieldChange never reacting.
        // Each following argument is one array slot cast to the type the superclass expects, in
        // the superclass constructor's parameter order; for example, slot 71 becomes the EditText
        // and slot 6 the PhotoEditorView. Only slot 1 is null-checked, so the banner binding is
        // null when that container is absent, while other absent views simply arrive as null.
        super(bindingComponent, root, 0
            , (bindings[1] != null) ? com.valteno.app.pdfall.databinding.LayoutBannerBottomBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.EditText) bindings[71]
            , (android.widget.ImageView) bindings[100]
            , (android.widget.ImageView) bindings[99]
            , (android.widget.ImageView) bindings[101]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[113]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[109]
            , (android.widget.ImageView) bindings[91]
            , (android.widget.ImageView) bindings[81]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[97]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[112]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[108]
            , (android.widget.ImageView) bindings[90]
            , (android.widget.ImageView) bindings[80]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[65]
            , (android.widget.ImageView) bindings[3]
            , (ja.burhanrashid52.photoeditor.PhotoEditorView) bindings[6]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[98]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[68]
            , (android.widget.ImageView) bindings[104]
            , (android.widget.ImageView) bindings[103]
            , (android.widget.ImageView) bindings[102]
            , (android.widget.ImageView) bindings[85]
            , (android.widget.ImageView) bindings[83]
            , (android.widget.ImageView) bindings[87]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[64]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[67]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[96]
            , (android.widget.LinearLayout) bindings[63]
            , (android.widget.LinearLayout) bindings[82]
            , (android.widget.LinearLayout) bindings[111]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[105]
            , (android.widget.LinearLayout) bindings[58]
            , (android.widget.LinearLayout) bindings[89]
            , (com.github.barteksc.pdfviewer.PDFView) bindings[5]
            , (android.widget.RelativeLayout) bindings[57]
            , (android.widget.RelativeLayout) bindings[79]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[51]
            , (android.widget.RelativeLayout) bindings[53]
            , (android.widget.RelativeLayout) bindings[93]
            , (android.widget.RelativeLayout) bindings[70]
            , (android.widget.RelativeLayout) bindings[73]
            , (android.widget.RelativeLayout) bindings[76]
            , (androidx.recyclerview.widget.RecyclerView) bindings[114]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[92]
            , (androidx.recyclerview.widget.RecyclerView) bindings[110]
            , (androidx.recyclerview.widget.RecyclerView) bindings[54]
            , (androidx.recyclerview.widget.RecyclerView) bindings[72]
            , (android.widget.SeekBar) bindings[19]
            , (android.widget.SeekBar) bindings[41]
            , (android.widget.SeekBar) bindings[40]
            , (android.widget.SeekBar) bindings[35]
            , (android.widget.SeekBar) bindings[107]
            , (com.divyanshu.colorseekbar.ColorSeekBar) bindings[62]
            , (android.widget.SeekBar) bindings[60]
            , (com.divyanshu.colorseekbar.ColorSeekBar) bindings[95]
            , (com.divyanshu.colorseekbar.ColorSeekBar) bindings[75]
            , (android.widget.SeekBar) bindings[78]
            , (com.kyanogen.signatureview.SignatureView) bindings[52]
            , (com.xiaopo.flying.sticker.StickerView) bindings[7]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[106]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[94]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[77]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[84]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[88]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[86]
            );
        // Slot 0 is the root itself, which must be a RelativeLayout for this cast to succeed.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears any tag left on the root view, so code that later reads its tag sees null rather
        // than a leftover value.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so that it can later be recovered from that view.
        setRootTag(root);
        // Replaces the all-ones initial dirty value with 0x1 and schedules the first
        // executeBindings; it must run last so that every field above is already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is written here and in executeBindings and read by hasPendingBindings; locking
        // on this keeps those accesses ordered when they come from different threads.
        synchronized(this) {
                // Only bit 0 is ever set, since there are no variables or observed fields that
                // would need bits of their own.
                mDirtyFlags = 0x1L;
        }
        // Schedules a later executeBindings rather than running it now, so several invalidations
        // before the next frame collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll until executeBindings clears the flag; because the
            // constructor calls invalidateAll, a fresh binding reports pending work until its
            // first execution.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ignores both arguments and returns true for any variableId, leaving the views unchanged.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Reports no change for every field notification, consistent with the zero local-field count
     * given to the superclass.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs when a scheduled rebind fires. With no expressions to evaluate, it only resets the
     * dirty flag to 0, which makes hasPendingBindings return false until the next invalidateAll.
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
