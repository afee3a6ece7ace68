/*
 * Holds typed references to the views of the activity_document_editor layout, so screen code can
 * reach them as fields instead of looking each one up by id. A binding comes from the static
 * inflate overloads, which build the layout from R.layout.activity_document_editor, or from bind,
 * which attaches to a view tree already inflated from that layout. Both paths end in
 * ViewDataBinding with a binding component, which is the default component unless the caller
 * passes one. The constructor takes every reference at once and stores it in a final field, so
 * each field stays fixed for the life of the binding.
 */
package com.valteno.app.pdfall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.divyanshu.colorseekbar.ColorSeekBar;
import com.github.barteksc.pdfviewer.PDFView;
import com.kyanogen.signatureview.SignatureView;
import com.xiaopo.flying.sticker.StickerView;
import com.valteno.app.pdfall.R;

import ja.burhanrashid52.photoeditor.PhotoEditorView;

/**
 * Abstract, so no instance is built with new from outside; instances come only through inflate or
 * bind, which let ViewDataBinding create the concrete binding for this layout.
 */
public abstract class ActivityDocumentEditorBinding extends ViewDataBinding {
  /**
   * A nested binding rather than a View, for a sub-layout inside this screen; its own fields give
   * access to the views of that sub-layout.
   */
  @NonNull
  public final LayoutBannerBottomBinding adBottomViewContainer;

  /**
   * The only EditText held here, so it is the one field in this class that takes typed input from
   * the user.
   */
  @NonNull
  public final EditText etWatermarkTxt;

  /**
   * The ImageView fields from here to ivWatermarkOpacity are plain image views; none of them is
   * constrained in this class beyond being final and annotated non-null.
   */
  @NonNull
  public final ImageView ivAlignCenter;

  @NonNull
  public final ImageView ivAlignLeft;

  @NonNull
  public final ImageView ivAlignRight;

  @NonNull
  public final ImageView ivApplyAdjust;

  @NonNull
  public final ImageView ivApplyEffect;

  @NonNull
  public final ImageView ivApplyFilter;

  @NonNull
  public final ImageView ivApplyHighlight;

  @NonNull
  public final ImageView ivApplyOpacity;

  @NonNull
  public final ImageView ivApplyOverlay;

  @NonNull
  public final ImageView ivApplyTxt;

  @NonNull
  public final ImageView ivApplyWatermark;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBold;

  @NonNull
  public final ImageView ivBrightness;

  @NonNull
  public final ImageView ivCloseAdjust;

  @NonNull
  public final ImageView ivCloseEffect;

  @NonNull
  public final ImageView ivCloseFilter;

  @NonNull
  public final ImageView ivCloseHighlight;

  @NonNull
  public final ImageView ivCloseOpacity;

  @NonNull
  public final ImageView ivCloseOverlay;

  @NonNull
  public final ImageView ivCloseTxt;

  @NonNull
  public final ImageView ivCloseWatermark;

  @NonNull
  public final ImageView ivColor;

  @NonNull
  public final ImageView ivContrast;

  @NonNull
  public final ImageView ivCreateSignature;

  @NonNull
  public final ImageView ivDone;

  /**
   * Unlike the neighbouring iv fields, this holds a PhotoEditorView from the photoeditor library,
   * so code that expects an ImageView needs that library's accessors to reach the image inside.
   */
  @NonNull
  public final PhotoEditorView ivEditImg;

  @NonNull
  public final ImageView ivErase;

  @NonNull
  public final ImageView ivExposure;

  @NonNull
  public final ImageView ivHighlight;

  @NonNull
  public final ImageView ivItalic;

  @NonNull
  public final ImageView ivOverlayImg;

  @NonNull
  public final ImageView ivSaturation;

  @NonNull
  public final ImageView ivSavedSignature;

  @NonNull
  public final ImageView ivTxtAlignment;

  @NonNull
  public final ImageView ivTxtColor;

  @NonNull
  public final ImageView ivTxtFont;

  @NonNull
  public final ImageView ivWatermarkColor;

  @NonNull
  public final ImageView ivWatermarkFont;

  @NonNull
  public final ImageView ivWatermarkOpacity;

  /**
   * The LinearLayout fields from here to lyText are containers; callers use them as groups of
   * views, for example to show or hide a whole panel at once.
   */
  @NonNull
  public final LinearLayout llBrightness;

  @NonNull
  public final LinearLayout llColor;

  @NonNull
  public final LinearLayout llContrast;

  @NonNull
  public final LinearLayout llCreateSig;

  @NonNull
  public final LinearLayout llEraser;

  @NonNull
  public final LinearLayout llExposure;

  @NonNull
  public final LinearLayout llHighLight;

  @NonNull
  public final LinearLayout llSaturation;

  @NonNull
  public final LinearLayout llSavedSig;

  @NonNull
  public final LinearLayout lyAdjust;

  @NonNull
  public final LinearLayout lyAlignment;

  @NonNull
  public final LinearLayout lyBtn;

  @NonNull
  public final LinearLayout lyBtn2;

  @NonNull
  public final LinearLayout lyColorEffect;

  @NonNull
  public final LinearLayout lyColorFilter;

  @NonNull
  public final LinearLayout lyEditTools;

  @NonNull
  public final LinearLayout lyHighlight;

  @NonNull
  public final LinearLayout lyOpacity;

  @NonNull
  public final LinearLayout lyOverlay;

  @NonNull
  public final LinearLayout lySeekView;

  @NonNull
  public final LinearLayout lyText;

  /**
   * PDFView from the barteksc pdfviewer library, which renders the pages of a PDF document inside
   * this screen.
   */
  @NonNull
  public final PDFView pdfView;

  /**
   * The RelativeLayout fields from here to rlWatermarkOpacity are further containers held at the
   * same level as the linear layouts above.
   */
  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlBottom2;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final RelativeLayout rlSignature;

  @NonNull
  public final RelativeLayout rlSignatureList;

  @NonNull
  public final RelativeLayout rlTxtColor;

  @NonNull
  public final RelativeLayout rlWatermark;

  @NonNull
  public final RelativeLayout rlWatermarkColor;

  @NonNull
  public final RelativeLayout rlWatermarkOpacity;

  /**
   * The RecyclerView fields have no adapter or layout manager set in this class, so the code that
   * uses the binding must attach both before any items can appear.
   */
  @NonNull
  public final RecyclerView rvColorEffect;

  @NonNull
  public final RecyclerView rvColorFilter;

  @NonNull
  public final RecyclerView rvEditTools;

  @NonNull
  public final RecyclerView rvFont;

  @NonNull
  public final RecyclerView rvOverlay;

  @NonNull
  public final RecyclerView rvSignature;

  @NonNull
  public final RecyclerView rvWatermarkFont;

  /**
   * Plain SeekBar fields; their ranges and listeners come from the layout or the caller, and this
   * class does not set or read them.
   */
  @NonNull
  public final SeekBar sbAdjust;

  @NonNull
  public final SeekBar sbEraserSize;

  @NonNull
  public final SeekBar sbHighlightSize;

  @NonNull
  public final SeekBar sbOpacity;

  @NonNull
  public final SeekBar sbOverlay;

  /**
   * ColorSeekBar from the colorseekbar library rather than a SeekBar, so it reports a picked color
   * instead of an integer progress; sbTxtColor and sbWatermarkColor below are the same type.
   */
  @NonNull
  public final ColorSeekBar sbPenColor;

  @NonNull
  public final SeekBar sbPenSize;

  @NonNull
  public final ColorSeekBar sbTxtColor;

  @NonNull
  public final ColorSeekBar sbWatermarkColor;

  @NonNull
  public final SeekBar sbWatermarkOpacity;

  /**
   * SignatureView from the signatureview library, a surface that records strokes drawn by touch.
   */
  @NonNull
  public final SignatureView signatureView;

  /**
   * StickerView from the sticker library, which lays movable items over its content.
   */
  @NonNull
  public final StickerView stickerView;

  /**
   * The TextView fields from here to the end of the list are display-only labels; this class only
   * holds them and never writes their text.
   */
  @NonNull
  public final TextView tvBrushSize;

  @NonNull
  public final TextView tvClearSignature;

  @NonNull
  public final TextView tvNoSignature;

  @NonNull
  public final TextView tvOverlayOpacity;

  @NonNull
  public final TextView tvPenColor;

  @NonNull
  public final TextView tvPenSize;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvTxtColor;

  @NonNull
  public final TextView tvWatermarkColor;

  @NonNull
  public final TextView tvWatermarkOpacity;

  @NonNull
  public final TextView txtBrightness;

  @NonNull
  public final TextView txtColor;

  @NonNull
  public final TextView txtContrast;

  @NonNull
  public final TextView txtCreateSig;

  @NonNull
  public final TextView txtEraser;

  @NonNull
  public final TextView txtExposure;

  @NonNull
  public final TextView txtFont;

  @NonNull
  public final TextView txtHighlight;

  @NonNull
  public final TextView txtOpacity;

  @NonNull
  public final TextView txtSaturation;

  @NonNull
  public final TextView txtSavedSig;

  @NonNull
  public final TextView txtWatermarkColor;

  protected ActivityDocumentEditorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutBannerBottomBinding adBottomViewContainer, EditText etWatermarkTxt, ImageView ivAlignCenter,
      ImageView ivAlignLeft, ImageView ivAlignRight, ImageView ivApplyAdjust, ImageView ivApplyEffect,
      ImageView ivApplyFilter, ImageView ivApplyHighlight, ImageView ivApplyOpacity, ImageView ivApplyOverlay,
      ImageView ivApplyTxt, ImageView ivApplyWatermark, ImageView ivBack, ImageView ivBold, ImageView ivBrightness,
      ImageView ivCloseAdjust, ImageView ivCloseEffect, ImageView ivCloseFilter, ImageView ivCloseHighlight,
      ImageView ivCloseOpacity, ImageView ivCloseOverlay, ImageView ivCloseTxt, ImageView ivCloseWatermark,
      ImageView ivColor, ImageView ivContrast, ImageView ivCreateSignature, ImageView ivDone, PhotoEditorView ivEditImg,
      ImageView ivErase, ImageView ivExposure, ImageView ivHighlight, ImageView ivItalic, ImageView ivOverlayImg,
      ImageView ivSaturation, ImageView ivSavedSignature, ImageView ivTxtAlignment, ImageView ivTxtColor,
      ImageView ivTxtFont, ImageView ivWatermarkColor, ImageView ivWatermarkFont, ImageView ivWatermarkOpacity,
      LinearLayout llBrightness, LinearLayout llColor, LinearLayout llContrast, LinearLayout llCreateSig,
      LinearLayout llEraser, LinearLayout llExposure, LinearLayout llHighLight, LinearLayout llSaturation,
      LinearLayout llSavedSig, LinearLayout lyAdjust, LinearLayout lyAlignment, LinearLayout lyBtn,
      LinearLayout lyBtn2, LinearLayout lyColorEffect, LinearLayout lyColorFilter, LinearLayout lyEditTools,
      LinearLayout lyHighlight, LinearLayout lyOpacity, LinearLayout lyOverlay, LinearLayout lySeekView,
      LinearLayout lyText, PDFView pdfView, RelativeLayout rlBottom, RelativeLayout rlBottom2, RelativeLayout rlMain,
      RelativeLayout rlSignature, RelativeLayout rlSignatureList, RelativeLayout rlTxtColor,
      RelativeLayout rlWatermark, RelativeLayout rlWatermarkColor, RelativeLayout rlWatermarkOpacity,
      RecyclerView rvColorEffect, RecyclerView rvColorFilter, RecyclerView rvEditTools, RecyclerView rvFont,
      RecyclerView rvOverlay, RecyclerView rvSignature, RecyclerView rvWatermarkFont, SeekBar sbAdjust,
      SeekBar sbEraserSize, SeekBar sbHighlightSize, SeekBar sbOpacity, SeekBar sbOverlay, ColorSeekBar sbPenColor,
      SeekBar sbPenSize, ColorSeekBar sbTxtColor, ColorSeekBar sbWatermarkColor, SeekBar sbWatermarkOpacity,
      SignatureView signatureView, StickerView stickerView, TextView tvBrushSize, TextView tvClearSignature,
      TextView tvNoSignature, TextView tvOverlayOpacity, TextView tvPenColor, TextView tvPenSize, TextView tvProgress,
      TextView tvTxtColor, TextView tvWatermarkColor, TextView tvWatermarkOpacity, TextView txtBrightness,
      TextView txtColor, TextView txtContrast, TextView txtCreateSig, TextView txtEraser, TextView txtExposure,
      TextView txtFont, TextView txtHighlight, TextView txtOpacity, TextView txtSaturation, TextView txtSavedSig,
      TextView txtWatermarkColor) {
    // Must run first, because Java requires the superclass constructor before any field
    // assignment; ViewDataBinding records the component, the root view and the count of local
    // observable fields here.
    super(_bindingComponent, _root, _localFieldCount);
    // Each final field can be assigned only once, and only here in the constructor; after this
    // point the references cannot be swapped for other views.
    this.adBottomViewContainer = adBottomViewContainer;
    this.etWatermarkTxt = etWatermarkTxt;
    this.ivAlignCenter = ivAlignCenter;
    this.ivAlignLeft = ivAlignLeft;
    this.ivAlignRight = ivAlignRight;
    this.ivApplyAdjust = ivApplyAdjust;
    this.ivApplyEffect = ivApplyEffect;
    this.ivApplyFilter = ivApplyFilter;
    this.ivApplyHighlight = ivApplyHighlight;
    this.ivApplyOpacity = ivApplyOpacity;
    this.ivApplyOverlay = ivApplyOverlay;
    this.ivApplyTxt = ivApplyTxt;
    this.ivApplyWatermark = ivApplyWatermark;
    this.ivBack = ivBack;
    this.ivBold = ivBold;
    this.ivBrightness = ivBrightness;
    this.ivCloseAdjust = ivCloseAdjust;
    this.ivCloseEffect = ivCloseEffect;
    this.ivCloseFilter = ivCloseFilter;
    this.ivCloseHighlight = ivCloseHighlight;
    this.ivCloseOpacity = ivCloseOpacity;
    this.ivCloseOverlay = ivCloseOverlay;
    this.ivCloseTxt = ivCloseTxt;
    this.ivCloseWatermark = ivCloseWatermark;
    this.ivColor = ivColor;
    this.ivContrast = ivContrast;
    this.ivCreateSignature = ivCreateSignature;
    this.ivDone = ivDone;
    this.ivEditImg = ivEditImg;
    this.ivErase = ivErase;
    this.ivExposure = ivExposure;
    this.ivHighlight = ivHighlight;
    this.ivItalic = ivItalic;
    this.ivOverlayImg = ivOverlayImg;
    this.ivSaturation = ivSaturation;
    this.ivSavedSignature = ivSavedSignature;
    this.ivTxtAlignment = ivTxtAlignment;
    this.ivTxtColor = ivTxtColor;
    this.ivTxtFont = ivTxtFont;
    this.ivWatermarkColor = ivWatermarkColor;
    this.ivWatermarkFont = ivWatermarkFont;
    this.ivWatermarkOpacity = ivWatermarkOpacity;
    this.llBrightness = llBrightness;
    this.llColor = llColor;
    this.llContrast = llContrast;
    this.llCreateSig = llCreateSig;
    this.llEraser = llEraser;
    this.llExposure = llExposure;
    this.llHighLight = llHighLight;
    this.llSaturation = llSaturation;
    this.llSavedSig = llSavedSig;
    this.lyAdjust = lyAdjust;
    this.lyAlignment = lyAlignment;
    this.lyBtn = lyBtn;
    this.lyBtn2 = lyBtn2;
    this.lyColorEffect = lyColorEffect;
    this.lyColorFilter = lyColorFilter;
    this.lyEditTools = lyEditTools;
    this.lyHighlight = lyHighlight;
    this.lyOpacity = lyOpacity;
    this.lyOverlay = lyOverlay;
    this.lySeekView = lySeekView;
    this.lyText = lyText;
    this.pdfView = pdfView;
    this.rlBottom = rlBottom;
    this.rlBottom2 = rlBottom2;
    this.rlMain = rlMain;
    this.rlSignature = rlSignature;
    this.rlSignatureList = rlSignatureList;
    this.rlTxtColor = rlTxtColor;
    this.rlWatermark = rlWatermark;
    this.rlWatermarkColor = rlWatermarkColor;
    this.rlWatermarkOpacity = rlWatermarkOpacity;
    this.rvColorEffect = rvColorEffect;
    this.rvColorFilter = rvColorFilter;
    this.rvEditTools = rvEditTools;
    this.rvFont = rvFont;
    this.rvOverlay = rvOverlay;
    this.rvSignature = rvSignature;
    this.rvWatermarkFont = rvWatermarkFont;
    this.sbAdjust = sbAdjust;
    this.sbEraserSize = sbEraserSize;
    this.sbHighlightSize = sbHighlightSize;
    this.sbOpacity = sbOpacity;
    this.sbOverlay = sbOverlay;
    this.sbPenColor = sbPenColor;
    this.sbPenSize = sbPenSize;
    this.sbTxtColor = sbTxtColor;
    this.sbWatermarkColor = sbWatermarkColor;
    this.sbWatermarkOpacity = sbWatermarkOpacity;
    this.signatureView = signatureView;
    this.stickerView = stickerView;
    this.tvBrushSize = tvBrushSize;
    this.tvClearSignature = tvClearSignature;
    this.tvNoSignature = tvNoSignature;
    this.tvOverlayOpacity = tvOverlayOpacity;
    this.tvPenColor = tvPenColor;
    this.tvPenSize = tvPenSize;
    this.tvProgress = tvProgress;
    this.tvTxtColor = tvTxtColor;
    this.tvWatermarkColor = tvWatermarkColor;
    this.tvWatermarkOpacity = tvWatermarkOpacity;
    this.txtBrightness = txtBrightness;
    this.txtColor = txtColor;
    this.txtContrast = txtContrast;
    this.txtCreateSig = txtCreateSig;
    this.txtEraser = txtEraser;
    this.txtExposure = txtExposure;
    this.txtFont = txtFont;
    this.txtHighlight = txtHighlight;
    this.txtOpacity = txtOpacity;
    this.txtSaturation = txtSaturation;
    this.txtSavedSig = txtSavedSig;
    this.txtWatermarkColor = txtWatermarkColor;
  }

  /**
   * The usual entry point when a parent is known. With attachToParent true the inflated root is
   * added to the parent; with false the parent only supplies layout parameters to the root.
   */
  @NonNull
  public static ActivityDocumentEditorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Fills in the default binding component, so the result matches what the four-argument
    // overload gives when passed DataBindingUtil.getDefaultComponent().
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; the three-argument overload reaches it with the default component.
   */
  @Deprecated
  @NonNull
  public static ActivityDocumentEditorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent, @Nullable Object component) {
    // Explicit type argument so inflateInternal returns this binding type directly; it inflates
    // R.layout.activity_document_editor and builds the binding with the given component.
    return ViewDataBinding.<ActivityDocumentEditorBinding>inflateInternal(inflater, R.layout.activity_document_editor, parent, attachToParent, component);
  }

  /**
   * For inflating without a parent, for example when the caller passes the root to setContentView
   * afterwards.
   */
  @NonNull
  public static ActivityDocumentEditorBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload with the default component, which then inflates with
    // no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; the one-argument inflate overload reaches it with the default component.
   */
  @Deprecated
  @NonNull
  public static ActivityDocumentEditorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false for attachment, so the root view is created detached and its
    // layout parameters are not resolved against any parent.
    return ViewDataBinding.<ActivityDocumentEditorBinding>inflateInternal(inflater, R.layout.activity_document_editor, null, false, component);
  }

  /**
   * For a view tree already inflated from activity_document_editor, such as an activity content
   * view; no new views are created.
   */
  public static ActivityDocumentEditorBinding bind(@NonNull View view) {
    // Uses the default binding component, in the same way as the inflate overloads that take no
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; the one-argument bind overload reaches it with the default component.
   */
  @Deprecated
  public static ActivityDocumentEditorBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the protected static bind of ViewDataBinding with this layout id. The cast holds
    // because that call builds the binding for R.layout.activity_document_editor, the same layout
    // this class represents.
    return (ActivityDocumentEditorBinding)bind(component, view, R.layout.activity_document_editor);
  }
}
