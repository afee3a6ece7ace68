/*
 * Gives the document editor screen typed references to the views of its layout, each looked up
 * once by resource ID. Callers either use inflate, which builds the view tree from the
 * activity_document_editor_camscan layout and passes its root to bind, or call bind directly on a
 * tree they already hold. bind resolves each ID in a fixed sequence and builds the object only
 * after every lookup has returned a view, so a returned binding never holds a null field. Any
 * absent ID stops the lookups and is reported as a NullPointerException that names the resource.
 * getRoot returns the top RelativeLayout under which all the other views sit.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.divyanshu.colorseekbar.ColorSeekBar;
import com.kyanogen.signatureview.SignatureView;
import com.xiaopo.flying.sticker.StickerView;
import com.valteno.app.pdfall.R;

import ja.burhanrashid52.photoeditor.PhotoEditorView;

/**
 * Instances come only from bind, because the constructor is private. Every field is final and
 * assigned exactly once there, so a binding keeps pointing at the same view objects for its whole
 * life. Holding a binding therefore keeps the whole view tree reachable for as long as the binding
 * itself is reachable.
 */
public final class ActivityDocumentEditorCamscanBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, as the ViewBinding interface requires. It is typed
   * RelativeLayout because bind casts whatever root it receives to that type before storing it
   * here.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Unlike the other fields, this is a nested binding rather than a view. bind finds the container
   * view by ID and wraps it with LayoutBannerBottomBinding.bind, so views inside that container
   * are reached through this object's own fields and not through this class.
   */
  @NonNull
  public final LayoutBannerBottomBinding adBottomViewContainer;

  /**
   * The only EditText in this binding. The binding looks it up but sets no text, hint or listener
   * on it, so its content is whatever the layout or the caller gives it.
   */
  @NonNull
  public final EditText etWatermarkTxt;

  /**
   * Fields with the iv prefix are declared as plain android.widget.ImageView, so callers use them
   * through the standard ImageView and View API. The one exception is ivEditImg, further down,
   * which is declared with a library type despite sharing the prefix.
   */
  @NonNull
  public final ImageView ivAlignCenter;

  @NonNull
  public final ImageView ivAlignLeft;

  @NonNull
  public final ImageView ivAlignRight;

  /**
   * The ivApply and ivClose fields come in matching names for adjust, effect, filter, highlight,
   * opacity, overlay, signature, text and watermark, nine of each. Every one has its own ID and is
   * looked up separately, so setting up one view of a pair does nothing to its partner.
   */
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
  public final ImageView ivApplySignature;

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
  public final ImageView ivCloseSignature;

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
   * Declared as PhotoEditorView from the photoeditor library, not as ImageView, even though the
   * name carries the iv prefix. bind assigns the lookup for iv_editImg to this type, so a layout
   * that puts a different view class under that ID makes bind fail with a ClassCastException at
   * that assignment.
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
   * Both the ll and the ly prefixes name LinearLayout containers, and the type is the same for
   * both. Only the spelling of the matching layout IDs differs: the ll ones are camelCase, such as
   * llBrightness, while the ly ones use underscores, such as ly_adjust. Searching the layout for a
   * view needs the exact ID form used in bind.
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
   * RelativeLayout containers found by ID. rlMain is never the same object as rootView: bind's
   * lookup only searches below the root it is given and never matches the root itself, so every
   * field here refers to a descendant of rootView.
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
   * Seven RecyclerView fields, from rvColorEffect through rvWatermarkFont. The binding only
   * locates them and attaches no adapter, so each shows no items until the caller sets one.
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
   * The size, adjust, overlay and opacity bars are android.widget.SeekBar, so their progress range
   * and change listener follow the platform SeekBar API. This is unlike the three colour bars
   * declared with a library type.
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
   * Declared with the ColorSeekBar type from the colorseekbar library, like sbTxtColor and
   * sbWatermarkColor. The other bars in this group are platform SeekBars, so code that handles all
   * bars the same way cannot assume a single type.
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
   * A SignatureView from the signatureview library, held as a single instance. Anything drawn on
   * it stays in that one view object, which this binding shares with every caller that reads the
   * field.
   */
  @NonNull
  public final SignatureView signatureView;

  /**
   * A StickerView from the sticker library, located by the camelCase ID stickerView like the other
   * fields. Placing stickers on it is left to the caller.
   */
  @NonNull
  public final StickerView stickerView;

  /**
   * The tv fields map to underscore IDs such as tv_brush_size, and the txt fields map to camelCase
   * IDs such as txtBrightness. All of them are plain TextView, and the binding sets no text on any
   * of them.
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

  /**
   * Private, so the only way in is through bind, whose null checks are what make the NonNull
   * annotations hold. The parameter order must match the argument list in bind exactly. Dozens of
   * parameters share a type, for example about forty ImageViews, so two swapped arguments would
   * still compile but would silently attach the wrong view to a field.
   */
  private ActivityDocumentEditorCamscanBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutBannerBottomBinding adBottomViewContainer, @NonNull EditText etWatermarkTxt,
      @NonNull ImageView ivAlignCenter, @NonNull ImageView ivAlignLeft,
      @NonNull ImageView ivAlignRight, @NonNull ImageView ivApplyAdjust,
      @NonNull ImageView ivApplyEffect, @NonNull ImageView ivApplyFilter,
      @NonNull ImageView ivApplyHighlight, @NonNull ImageView ivApplyOpacity,
      @NonNull ImageView ivApplyOverlay, @NonNull ImageView ivApplySignature,
      @NonNull ImageView ivApplyTxt, @NonNull ImageView ivApplyWatermark, @NonNull ImageView ivBack,
      @NonNull ImageView ivBold, @NonNull ImageView ivBrightness, @NonNull ImageView ivCloseAdjust,
      @NonNull ImageView ivCloseEffect, @NonNull ImageView ivCloseFilter,
      @NonNull ImageView ivCloseHighlight, @NonNull ImageView ivCloseOpacity,
      @NonNull ImageView ivCloseOverlay, @NonNull ImageView ivCloseSignature,
      @NonNull ImageView ivCloseTxt, @NonNull ImageView ivCloseWatermark, @NonNull ImageView ivColor,
      @NonNull ImageView ivContrast, @NonNull ImageView ivCreateSignature, @NonNull ImageView ivDone,
      @NonNull PhotoEditorView ivEditImg, @NonNull ImageView ivErase, @NonNull ImageView ivExposure,
      @NonNull ImageView ivHighlight, @NonNull ImageView ivItalic, @NonNull ImageView ivOverlayImg,
      @NonNull ImageView ivSaturation, @NonNull ImageView ivSavedSignature,
      @NonNull ImageView ivTxtAlignment, @NonNull ImageView ivTxtColor, @NonNull ImageView ivTxtFont,
      @NonNull ImageView ivWatermarkColor, @NonNull ImageView ivWatermarkFont,
      @NonNull ImageView ivWatermarkOpacity, @NonNull LinearLayout llBrightness,
      @NonNull LinearLayout llColor, @NonNull LinearLayout llContrast,
      @NonNull LinearLayout llCreateSig, @NonNull LinearLayout llEraser,
      @NonNull LinearLayout llExposure, @NonNull LinearLayout llHighLight,
      @NonNull LinearLayout llSaturation, @NonNull LinearLayout llSavedSig,
      @NonNull LinearLayout lyAdjust, @NonNull LinearLayout lyAlignment, @NonNull LinearLayout lyBtn,
      @NonNull LinearLayout lyBtn2, @NonNull LinearLayout lyColorEffect,
      @NonNull LinearLayout lyColorFilter, @NonNull LinearLayout lyEditTools,
      @NonNull LinearLayout lyHighlight, @NonNull LinearLayout lyOpacity,
      @NonNull LinearLayout lyOverlay, @NonNull LinearLayout lySeekView,
      @NonNull LinearLayout lyText, @NonNull RelativeLayout rlBottom,
      @NonNull RelativeLayout rlBottom2, @NonNull RelativeLayout rlMain,
      @NonNull RelativeLayout rlSignature, @NonNull RelativeLayout rlSignatureList,
      @NonNull RelativeLayout rlTxtColor, @NonNull RelativeLayout rlWatermark,
      @NonNull RelativeLayout rlWatermarkColor, @NonNull RelativeLayout rlWatermarkOpacity,
      @NonNull RecyclerView rvColorEffect, @NonNull RecyclerView rvColorFilter,
      @NonNull RecyclerView rvEditTools, @NonNull RecyclerView rvFont, @NonNull RecyclerView rvOverlay,
      @NonNull RecyclerView rvSignature, @NonNull RecyclerView rvWatermarkFont,
      @NonNull SeekBar sbAdjust, @NonNull SeekBar sbEraserSize, @NonNull SeekBar sbHighlightSize,
      @NonNull SeekBar sbOpacity, @NonNull SeekBar sbOverlay, @NonNull ColorSeekBar sbPenColor,
      @NonNull SeekBar sbPenSize, @NonNull ColorSeekBar sbTxtColor,
      @NonNull ColorSeekBar sbWatermarkColor, @NonNull SeekBar sbWatermarkOpacity,
      @NonNull SignatureView signatureView, @NonNull StickerView stickerView,
      @NonNull TextView tvBrushSize, @NonNull TextView tvClearSignature,
      @NonNull TextView tvNoSignature, @NonNull TextView tvOverlayOpacity,
      @NonNull TextView tvPenColor, @NonNull TextView tvPenSize, @NonNull TextView tvProgress,
      @NonNull TextView tvTxtColor, @NonNull TextView tvWatermarkColor,
      @NonNull TextView tvWatermarkOpacity, @NonNull TextView txtBrightness,
      @NonNull TextView txtColor, @NonNull TextView txtContrast, @NonNull TextView txtCreateSig,
      @NonNull TextView txtEraser, @NonNull TextView txtExposure, @NonNull TextView txtFont,
      @NonNull TextView txtHighlight, @NonNull TextView txtOpacity, @NonNull TextView txtSaturation,
      @NonNull TextView txtSavedSig, @NonNull TextView txtWatermarkColor) {
    // Plain field stores with no reads and no calls on the views. The order of assignment has no
    // effect, and the constructor cannot fail once bind has reached it.
    this.rootView = rootView;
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
    this.ivApplySignature = ivApplySignature;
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
    this.ivCloseSignature = ivCloseSignature;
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
   * Returns the same root object on every call. It is declared as RelativeLayout instead of View,
   * which narrows the return type of the ViewBinding method so callers get RelativeLayout methods
   * without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * The single-argument form builds a detached tree. It passes a null parent and false, so the
   * result has no parent until the caller places the root somewhere, for example as a screen's
   * content view.
   */
  @NonNull
  public static ActivityDocumentEditorCamscanBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to turn the layout's root layout_*
    // attributes into layout params. Those attributes are ignored until the view is added to a
    // parent that supplies params.
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent must be false whenever parent is null. Otherwise the addView call below
   * dereferences null and throws a NullPointerException before bind runs.
   */
  @NonNull
  public static ActivityDocumentEditorCamscanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. With
    // attachToRoot set to true, LayoutInflater.inflate returns the parent rather than the new
    // root, and bind would then cast and search the wrong view. Passing parent here still lets the
    // inflater build matching layout params for the root.
    View root = inflater.inflate(R.layout.activity_document_editor_camscan, parent, false);
    // Attachment is done by hand after inflation, so the same root variable serves both the
    // attached case and the detached case.
    if (attachToParent) {
      // addView appends the root as the last child of parent, using the layout params that were
      // built during inflation against that parent.
      parent.addView(root);
    }
    // bind runs after any attachment, but it searches only below root, so the parent's other
    // children never affect which views are found.
    return bind(root);
  }

  /**
   * Accepts any View, but the root must be a RelativeLayout: the cast happens only at the final
   * constructor call, so a root of the wrong type throws a ClassCastException after all lookups
   * have passed. The root must also be a ViewGroup, because ViewBindings.findChildViewById returns
   * null for any other view, so the very first lookup would fail and the error would name
   * ad_bottom_view_container.
   */
  @NonNull
  public static ActivityDocumentEditorCamscanBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after an early break, it still holds the ID of
    // the lookup that failed. The error message below is built from that value.
    int id;
    // A labelled block used as an early exit. Each failed lookup breaks out of it, and the only
    // normal exit is the return statement inside, so the code after the block runs only on
    // failure. The label and the later String local share the name missingId, which Java allows
    // because labels and variables live in separate namespaces.
    missingId: {
      id = R.id.ad_bottom_view_container;
      // findChildViewById walks the root's direct children in order and calls findViewById on each
      // one, returning the first match. If two descendants share an ID, the one under the earlier
      // child wins, and the root's own ID is never matched.
      View adBottomViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adBottomViewContainer == null) {
        break missingId;
      }
      // The nested bind does its own lookups and throws its own NullPointerException for views
      // missing inside the banner container. That happens before any of the checks below run, so
      // only the first missing view across both bindings is ever reported.
      LayoutBannerBottomBinding binding_adBottomViewContainer = LayoutBannerBottomBinding.bind(adBottomViewContainer);

      // Setting id immediately before each lookup is what makes the error precise. For example, if
      // et_watermark_txt is absent, id holds that ID when the break happens, and the message names
      // et_watermark_txt rather than the previous, successful ID.
      id = R.id.et_watermark_txt;
      // The generic return type is inferred from this declaration. If the view under this ID is
      // not an EditText, the implicit cast at the assignment throws a ClassCastException here
      // instead of returning null.
      EditText etWatermarkTxt = ViewBindings.findChildViewById(rootView, id);
      if (etWatermarkTxt == null) {
        break missingId;
      }

      id = R.id.iv_align_center;
      ImageView ivAlignCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivAlignCenter == null) {
        break missingId;
      }

      id = R.id.iv_align_left;
      ImageView ivAlignLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivAlignLeft == null) {
        break missingId;
      }

      id = R.id.iv_align_right;
      ImageView ivAlignRight = ViewBindings.findChildViewById(rootView, id);
      if (ivAlignRight == null) {
        break missingId;
      }

      id = R.id.iv_apply_adjust;
      ImageView ivApplyAdjust = ViewBindings.findChildViewById(rootView, id);
      if (ivApplyAdjust == null) {
        break missingId;
      }

      id = R.id.iv_apply_effect;
      ImageView ivApplyEffect = ViewBindings.findChildViewById(rootView, id);
      if (ivApplyEffect == null) {
        break missingId;
      }

      id = R.id.iv_apply_filter;
      ImageView ivApplyFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivApplyFilter == null) {
        break missingId;
      }

      id = R.id.iv_apply_highlight;
      ImageView ivApplyHighlight = ViewBindings.findChildViewById(rootView, id);
      if (ivApplyHighlight == null) {
        break missingId;
      }

      id = R.id.iv_apply_opacity;
      ImageView ivApplyOpacity = ViewBindings.findChildViewById(rootView, id);
      if (ivApplyOpacity == null) {
        break missingId;
      }

      id = R.id.iv_apply_overlay;
      ImageView ivApplyOverlay = ViewBindings.findChildViewById(rootView, id);
      if (ivApplyOverlay == null) {
        break missingId;
      }

      id = R.id.iv_apply_signature;
      ImageView ivApplySignature = ViewBindings.findChildViewById(rootView, id);
      if (ivApplySignature == null) {
        break missingId;
      }

      id = R.id.iv_apply_txt;
      ImageView ivApplyTxt = ViewBindings.findChildViewById(rootView, id);
      if (ivApplyTxt == null) {
        break missingId;
      }

      id = R.id.iv_apply_watermark;
      ImageView ivApplyWatermark = ViewBindings.findChildViewById(rootView, id);
      if (ivApplyWatermark == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_bold;
      ImageView ivBold = ViewBindings.findChildViewById(rootView, id);
      if (ivBold == null) {
        break missingId;
      }

      id = R.id.iv_brightness;
      ImageView ivBrightness = ViewBindings.findChildViewById(rootView, id);
      if (ivBrightness == null) {
        break missingId;
      }

      id = R.id.iv_close_adjust;
      ImageView ivCloseAdjust = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseAdjust == null) {
        break missingId;
      }

      id = R.id.iv_close_effect;
      ImageView ivCloseEffect = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseEffect == null) {
        break missingId;
      }

      id = R.id.iv_close_filter;
      ImageView ivCloseFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseFilter == null) {
        break missingId;
      }

      id = R.id.iv_close_highlight;
      ImageView ivCloseHighlight = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseHighlight == null) {
        break missingId;
      }

      id = R.id.iv_close_opacity;
      ImageView ivCloseOpacity = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseOpacity == null) {
        break missingId;
      }

      id = R.id.iv_close_overlay;
      ImageView ivCloseOverlay = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseOverlay == null) {
        break missingId;
      }

      id = R.id.iv_close_signature;
      ImageView ivCloseSignature = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseSignature == null) {
        break missingId;
      }

      id = R.id.iv_close_txt;
      ImageView ivCloseTxt = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseTxt == null) {
        break missingId;
      }

      id = R.id.iv_close_watermark;
      ImageView ivCloseWatermark = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseWatermark == null) {
        break missingId;
      }

      id = R.id.iv_color;
      ImageView ivColor = ViewBindings.findChildViewById(rootView, id);
      if (ivColor == null) {
        break missingId;
      }

      id = R.id.iv_contrast;
      ImageView ivContrast = ViewBindings.findChildViewById(rootView, id);
      if (ivContrast == null) {
        break missingId;
      }

      id = R.id.iv_create_signature;
      ImageView ivCreateSignature = ViewBindings.findChildViewById(rootView, id);
      if (ivCreateSignature == null) {
        break missingId;
      }

      id = R.id.iv_done;
      ImageView ivDone = ViewBindings.findChildViewById(rootView, id);
      if (ivDone == null) {
        break missingId;
      }

      // The same generic lookup, this time inferred as PhotoEditorView. Finding a view is not
      // enough: its class must also be PhotoEditorView or a subclass of it.
      id = R.id.iv_editImg;
      PhotoEditorView ivEditImg = ViewBindings.findChildViewById(rootView, id);
      if (ivEditImg == null) {
        break missingId;
      }

      id = R.id.iv_erase;
      ImageView ivErase = ViewBindings.findChildViewById(rootView, id);
      if (ivErase == null) {
        break missingId;
      }

      id = R.id.iv_exposure;
      ImageView ivExposure = ViewBindings.findChildViewById(rootView, id);
      if (ivExposure == null) {
        break missingId;
      }

      id = R.id.iv_highlight;
      ImageView ivHighlight = ViewBindings.findChildViewById(rootView, id);
      if (ivHighlight == null) {
        break missingId;
      }

      id = R.id.iv_italic;
      ImageView ivItalic = ViewBindings.findChildViewById(rootView, id);
      if (ivItalic == null) {
        break missingId;
      }

      id = R.id.iv_overlayImg;
      ImageView ivOverlayImg = ViewBindings.findChildViewById(rootView, id);
      if (ivOverlayImg == null) {
        break missingId;
      }

      id = R.id.iv_saturation;
      ImageView ivSaturation = ViewBindings.findChildViewById(rootView, id);
      if (ivSaturation == null) {
        break missingId;
      }

      id = R.id.iv_saved_signature;
      ImageView ivSavedSignature = ViewBindings.findChildViewById(rootView, id);
      if (ivSavedSignature == null) {
        break missingId;
      }

      id = R.id.iv_txt_alignment;
      ImageView ivTxtAlignment = ViewBindings.findChildViewById(rootView, id);
      if (ivTxtAlignment == null) {
        break missingId;
      }

      id = R.id.iv_txt_color;
      ImageView ivTxtColor = ViewBindings.findChildViewById(rootView, id);
      if (ivTxtColor == null) {
        break missingId;
      }

      id = R.id.iv_txt_font;
      ImageView ivTxtFont = ViewBindings.findChildViewById(rootView, id);
      if (ivTxtFont == null) {
        break missingId;
      }

      id = R.id.iv_watermark_color;
      ImageView ivWatermarkColor = ViewBindings.findChildViewById(rootView, id);
      if (ivWatermarkColor == null) {
        break missingId;
      }

      id = R.id.iv_watermark_font;
      ImageView ivWatermarkFont = ViewBindings.findChildViewById(rootView, id);
      if (ivWatermarkFont == null) {
        break missingId;
      }

      id = R.id.iv_watermark_opacity;
      ImageView ivWatermarkOpacity = ViewBindings.findChildViewById(rootView, id);
      if (ivWatermarkOpacity == null) {
        break missingId;
      }

      // From this point the IDs switch to camelCase, such as llBrightness. The resource name
      // reported in an error is spelled exactly as shown here, which is the form to search for in
      // the layout.
      id = R.id.llBrightness;
      LinearLayout llBrightness = ViewBindings.findChildViewById(rootView, id);
      if (llBrightness == null) {
        break missingId;
      }

      id = R.id.llColor;
      LinearLayout llColor = ViewBindings.findChildViewById(rootView, id);
      if (llColor == null) {
        break missingId;
      }

      id = R.id.llContrast;
      LinearLayout llContrast = ViewBindings.findChildViewById(rootView, id);
      if (llContrast == null) {
        break missingId;
      }

      id = R.id.llCreateSig;
      LinearLayout llCreateSig = ViewBindings.findChildViewById(rootView, id);
      if (llCreateSig == null) {
        break missingId;
      }

      id = R.id.llEraser;
      LinearLayout llEraser = ViewBindings.findChildViewById(rootView, id);
      if (llEraser == null) {
        break missingId;
      }

      id = R.id.llExposure;
      LinearLayout llExposure = ViewBindings.findChildViewById(rootView, id);
      if (llExposure == null) {
        break missingId;
      }

      id = R.id.llHighLight;
      LinearLayout llHighLight = ViewBindings.findChildViewById(rootView, id);
      if (llHighLight == null) {
        break missingId;
      }

      id = R.id.llSaturation;
      LinearLayout llSaturation = ViewBindings.findChildViewById(rootView, id);
      if (llSaturation == null) {
        break missingId;
      }

      id = R.id.llSavedSig;
      LinearLayout llSavedSig = ViewBindings.findChildViewById(rootView, id);
      if (llSavedSig == null) {
        break missingId;
      }

      id = R.id.ly_adjust;
      LinearLayout lyAdjust = ViewBindings.findChildViewById(rootView, id);
      if (lyAdjust == null) {
        break missingId;
      }

      id = R.id.ly_alignment;
      LinearLayout lyAlignment = ViewBindings.findChildViewById(rootView, id);
      if (lyAlignment == null) {
        break missingId;
      }

      id = R.id.ly_btn;
      LinearLayout lyBtn = ViewBindings.findChildViewById(rootView, id);
      if (lyBtn == null) {
        break missingId;
      }

      id = R.id.ly_btn2;
      LinearLayout lyBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (lyBtn2 == null) {
        break missingId;
      }

      id = R.id.ly_color_effect;
      LinearLayout lyColorEffect = ViewBindings.findChildViewById(rootView, id);
      if (lyColorEffect == null) {
        break missingId;
      }

      id = R.id.ly_color_filter;
      LinearLayout lyColorFilter = ViewBindings.findChildViewById(rootView, id);
      if (lyColorFilter == null) {
        break missingId;
      }

      id = R.id.ly_edit_tools;
      LinearLayout lyEditTools = ViewBindings.findChildViewById(rootView, id);
      if (lyEditTools == null) {
        break missingId;
      }

      id = R.id.ly_highlight;
      LinearLayout lyHighlight = ViewBindings.findChildViewById(rootView, id);
      if (lyHighlight == null) {
        break missingId;
      }

      id = R.id.ly_opacity;
      LinearLayout lyOpacity = ViewBindings.findChildViewById(rootView, id);
      if (lyOpacity == null) {
        break missingId;
      }

      id = R.id.ly_overlay;
      LinearLayout lyOverlay = ViewBindings.findChildViewById(rootView, id);
      if (lyOverlay == null) {
        break missingId;
      }

      id = R.id.ly_seek_view;
      LinearLayout lySeekView = ViewBindings.findChildViewById(rootView, id);
      if (lySeekView == null) {
        break missingId;
      }

      id = R.id.ly_text;
      LinearLayout lyText = ViewBindings.findChildViewById(rootView, id);
      if (lyText == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rl_bottom2;
      RelativeLayout rlBottom2 = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom2 == null) {
        break missingId;
      }

      id = R.id.rl_main;
      RelativeLayout rlMain = ViewBindings.findChildViewById(rootView, id);
      if (rlMain == null) {
        break missingId;
      }

      id = R.id.rl_signature;
      RelativeLayout rlSignature = ViewBindings.findChildViewById(rootView, id);
      if (rlSignature == null) {
        break missingId;
      }

      id = R.id.rl_signature_list;
      RelativeLayout rlSignatureList = ViewBindings.findChildViewById(rootView, id);
      if (rlSignatureList == null) {
        break missingId;
      }

      id = R.id.rl_txt_color;
      RelativeLayout rlTxtColor = ViewBindings.findChildViewById(rootView, id);
      if (rlTxtColor == null) {
        break missingId;
      }

      id = R.id.rl_watermark;
      RelativeLayout rlWatermark = ViewBindings.findChildViewById(rootView, id);
      if (rlWatermark == null) {
        break missingId;
      }

      id = R.id.rl_watermark_color;
      RelativeLayout rlWatermarkColor = ViewBindings.findChildViewById(rootView, id);
      if (rlWatermarkColor == null) {
        break missingId;
      }

      id = R.id.rl_watermark_opacity;
      RelativeLayout rlWatermarkOpacity = ViewBindings.findChildViewById(rootView, id);
      if (rlWatermarkOpacity == null) {
        break missingId;
      }

      id = R.id.rv_color_effect;
      RecyclerView rvColorEffect = ViewBindings.findChildViewById(rootView, id);
      if (rvColorEffect == null) {
        break missingId;
      }

      id = R.id.rv_color_filter;
      RecyclerView rvColorFilter = ViewBindings.findChildViewById(rootView, id);
      if (rvColorFilter == null) {
        break missingId;
      }

      id = R.id.rv_edit_tools;
      RecyclerView rvEditTools = ViewBindings.findChildViewById(rootView, id);
      if (rvEditTools == null) {
        break missingId;
      }

      id = R.id.rv_font;
      RecyclerView rvFont = ViewBindings.findChildViewById(rootView, id);
      if (rvFont == null) {
        break missingId;
      }

      id = R.id.rv_overlay;
      RecyclerView rvOverlay = ViewBindings.findChildViewById(rootView, id);
      if (rvOverlay == null) {
        break missingId;
      }

      id = R.id.rv_signature;
      RecyclerView rvSignature = ViewBindings.findChildViewById(rootView, id);
      if (rvSignature == null) {
        break missingId;
      }

      id = R.id.rv_watermark_font;
      RecyclerView rvWatermarkFont = ViewBindings.findChildViewById(rootView, id);
      if (rvWatermarkFont == null) {
        break missingId;
      }

      id = R.id.sb_adjust;
      SeekBar sbAdjust = ViewBindings.findChildViewById(rootView, id);
      if (sbAdjust == null) {
        break missingId;
      }

      id = R.id.sb_eraser_size;
      SeekBar sbEraserSize = ViewBindings.findChildViewById(rootView, id);
      if (sbEraserSize == null) {
        break missingId;
      }

      id = R.id.sb_highlight_size;
      SeekBar sbHighlightSize = ViewBindings.findChildViewById(rootView, id);
      if (sbHighlightSize == null) {
        break missingId;
      }

      id = R.id.sb_opacity;
      SeekBar sbOpacity = ViewBindings.findChildViewById(rootView, id);
      if (sbOpacity == null) {
        break missingId;
      }

      id = R.id.sb_overlay;
      SeekBar sbOverlay = ViewBindings.findChildViewById(rootView, id);
      if (sbOverlay == null) {
        break missingId;
      }

      // Inferred as ColorSeekBar, so a platform SeekBar placed under sb_pen_color in the layout
      // fails the cast instead of being accepted as a SeekBar.
      id = R.id.sb_pen_color;
      ColorSeekBar sbPenColor = ViewBindings.findChildViewById(rootView, id);
      if (sbPenColor == null) {
        break missingId;
      }

      id = R.id.sb_pen_size;
      SeekBar sbPenSize = ViewBindings.findChildViewById(rootView, id);
      if (sbPenSize == null) {
        break missingId;
      }

      id = R.id.sb_txt_color;
      ColorSeekBar sbTxtColor = ViewBindings.findChildViewById(rootView, id);
      if (sbTxtColor == null) {
        break missingId;
      }

      id = R.id.sb_watermark_color;
      ColorSeekBar sbWatermarkColor = ViewBindings.findChildViewById(rootView, id);
      if (sbWatermarkColor == null) {
        break missingId;
      }

      id = R.id.sb_watermark_opacity;
      SeekBar sbWatermarkOpacity = ViewBindings.findChildViewById(rootView, id);
      if (sbWatermarkOpacity == null) {
        break missingId;
      }

      // signature_view must be a SignatureView or a subclass of it. A null result here means
      // either the ID is missing from the layout or it sits only in another tree that was not
      // passed to bind.
      id = R.id.signature_view;
      SignatureView signatureView = ViewBindings.findChildViewById(rootView, id);
      if (signatureView == null) {
        break missingId;
      }

      // stickerView uses a camelCase ID while its neighbours use underscores. An ID renamed to the
      // other style would no longer match, and bind would fail at this lookup.
      id = R.id.stickerView;
      StickerView stickerView = ViewBindings.findChildViewById(rootView, id);
      if (stickerView == null) {
        break missingId;
      }

      id = R.id.tv_brush_size;
      TextView tvBrushSize = ViewBindings.findChildViewById(rootView, id);
      if (tvBrushSize == null) {
        break missingId;
      }

      id = R.id.tv_clear_signature;
      TextView tvClearSignature = ViewBindings.findChildViewById(rootView, id);
      if (tvClearSignature == null) {
        break missingId;
      }

      id = R.id.tv_no_signature;
      TextView tvNoSignature = ViewBindings.findChildViewById(rootView, id);
      if (tvNoSignature == null) {
        break missingId;
      }

      id = R.id.tv_overlay_opacity;
      TextView tvOverlayOpacity = ViewBindings.findChildViewById(rootView, id);
      if (tvOverlayOpacity == null) {
        break missingId;
      }

      id = R.id.tv_pen_color;
      TextView tvPenColor = ViewBindings.findChildViewById(rootView, id);
      if (tvPenColor == null) {
        break missingId;
      }

      id = R.id.tv_pen_size;
      TextView tvPenSize = ViewBindings.findChildViewById(rootView, id);
      if (tvPenSize == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_txt_color;
      TextView tvTxtColor = ViewBindings.findChildViewById(rootView, id);
      if (tvTxtColor == null) {
        break missingId;
      }

      id = R.id.tv_watermark_color;
      TextView tvWatermarkColor = ViewBindings.findChildViewById(rootView, id);
      if (tvWatermarkColor == null) {
        break missingId;
      }

      id = R.id.tv_watermark_opacity;
      TextView tvWatermarkOpacity = ViewBindings.findChildViewById(rootView, id);
      if (tvWatermarkOpacity == null) {
        break missingId;
      }

      id = R.id.txtBrightness;
      TextView txtBrightness = ViewBindings.findChildViewById(rootView, id);
      if (txtBrightness == null) {
        break missingId;
      }

      id = R.id.txtColor;
      TextView txtColor = ViewBindings.findChildViewById(rootView, id);
      if (txtColor == null) {
        break missingId;
      }

      id = R.id.txtContrast;
      TextView txtContrast = ViewBindings.findChildViewById(rootView, id);
      if (txtContrast == null) {
        break missingId;
      }

      id = R.id.txtCreateSig;
      TextView txtCreateSig = ViewBindings.findChildViewById(rootView, id);
      if (txtCreateSig == null) {
        break missingId;
      }

      id = R.id.txtEraser;
      TextView txtEraser = ViewBindings.findChildViewById(rootView, id);
      if (txtEraser == null) {
        break missingId;
      }

      id = R.id.txtExposure;
      TextView txtExposure = ViewBindings.findChildViewById(rootView, id);
      if (txtExposure == null) {
        break missingId;
      }

      id = R.id.txtFont;
      TextView txtFont = ViewBindings.findChildViewById(rootView, id);
      if (txtFont == null) {
        break missingId;
      }

      id = R.id.txtHighlight;
      TextView txtHighlight = ViewBindings.findChildViewById(rootView, id);
      if (txtHighlight == null) {
        break missingId;
      }

      id = R.id.txtOpacity;
      TextView txtOpacity = ViewBindings.findChildViewById(rootView, id);
      if (txtOpacity == null) {
        break missingId;
      }

      id = R.id.txtSaturation;
      TextView txtSaturation = ViewBindings.findChildViewById(rootView, id);
      if (txtSaturation == null) {
        break missingId;
      }

      id = R.id.txtSavedSig;
      TextView txtSavedSig = ViewBindings.findChildViewById(rootView, id);
      if (txtSavedSig == null) {
        break missingId;
      }

      // This is the last check. Every preceding lookup has succeeded if control reaches here, and
      // success here leads straight to construction.
      id = R.id.txtWatermarkColor;
      TextView txtWatermarkColor = ViewBindings.findChildViewById(rootView, id);
      if (txtWatermarkColor == null) {
        break missingId;
      }

      // Reached only after every lookup has returned a non-null view. The argument order mirrors
      // the constructor's parameter order one for one, and the RelativeLayout cast on rootView is
      // the last point at which bind can fail.
      return new ActivityDocumentEditorCamscanBinding((RelativeLayout) rootView,
          binding_adBottomViewContainer, etWatermarkTxt, ivAlignCenter, ivAlignLeft, ivAlignRight,
          ivApplyAdjust, ivApplyEffect, ivApplyFilter, ivApplyHighlight, ivApplyOpacity,
          ivApplyOverlay, ivApplySignature, ivApplyTxt, ivApplyWatermark, ivBack, ivBold,
          ivBrightness, ivCloseAdjust, ivCloseEffect, ivCloseFilter, ivCloseHighlight,
          ivCloseOpacity, ivCloseOverlay, ivCloseSignature, ivCloseTxt, ivCloseWatermark, ivColor,
          ivContrast, ivCreateSignature, ivDone, ivEditImg, ivErase, ivExposure, ivHighlight,
          ivItalic, ivOverlayImg, ivSaturation, ivSavedSignature, ivTxtAlignment, ivTxtColor,
          ivTxtFont, ivWatermarkColor, ivWatermarkFont, ivWatermarkOpacity, llBrightness, llColor,
          llContrast, llCreateSig, llEraser, llExposure, llHighLight, llSaturation, llSavedSig,
          lyAdjust, lyAlignment, lyBtn, lyBtn2, lyColorEffect, lyColorFilter, lyEditTools,
          lyHighlight, lyOpacity, lyOverlay, lySeekView, lyText, rlBottom, rlBottom2, rlMain,
          rlSignature, rlSignatureList, rlTxtColor, rlWatermark, rlWatermarkColor,
          rlWatermarkOpacity, rvColorEffect, rvColorFilter, rvEditTools, rvFont, rvOverlay,
          rvSignature, rvWatermarkFont, sbAdjust, sbEraserSize, sbHighlightSize, sbOpacity,
          sbOverlay, sbPenColor, sbPenSize, sbTxtColor, sbWatermarkColor, sbWatermarkOpacity,
          signatureView, stickerView, tvBrushSize, tvClearSignature, tvNoSignature,
          tvOverlayOpacity, tvPenColor, tvPenSize, tvProgress, tvTxtColor, tvWatermarkColor,
          tvWatermarkOpacity, txtBrightness, txtColor, txtContrast, txtCreateSig, txtEraser,
          txtExposure, txtFont, txtHighlight, txtOpacity, txtSaturation, txtSavedSig,
          txtWatermarkColor);
    }
    // Runs only after a break, with id set to the ID of the view that was not found.
    // getResourceName turns the integer into the full package:type/entry name, which is much
    // easier to read than the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views are reported as a NullPointerException whose message names the missing
    // resource. For example, a layout without tv_progress produces a message ending in that name,
    // and no partly filled binding ever leaves this method.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
