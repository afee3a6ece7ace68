/*
 * Works on a rendered bitmap of one page: page holds the committed result, the preview image shows
 * either page or a candidate, and the static EditorSelection.sourceBitmap mirrors the latest
 * filter preview or commit. A tool opens one panel through openPanel, whose close button shows
 * page again and whose apply button replaces page; only one panel is open at a time, and openPanel
 * records which. Pictures, text and signatures become stickers in the StickerView, and save
 * flattens them over page before stamping the result onto the page in an iText copy.
 */
package com.valteno.app.pdfall.editor;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.BitmapShader;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.SeekBar;

import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.itextpdf.text.Image;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.PdfStamper;
import com.valteno.app.pdfall.EditorSelection;
import com.valteno.app.pdfall.FilterProcessor;
import com.valteno.app.pdfall.PdfRenderer;
import com.valteno.app.pdfall.R;
import com.valteno.app.pdfall.StorageHelper;
import com.valteno.app.pdfall.databinding.ActivityDocumentEditorBinding;
import com.valteno.app.pdfall.databinding.InputTextDialogBinding;
import com.valteno.app.pdfall.editor.adapter.ColorFilterAdapter;
import com.valteno.app.pdfall.editor.adapter.EditToolsAdapter;
import com.valteno.app.pdfall.editor.adapter.SignatureAdapter;
import com.valteno.app.pdfall.editor.models.EditToolType;
import com.valteno.app.pdfall.ui.activities.filesviewer.CommonRequestFilePassword;
import com.valteno.app.pdfall.ui.base.BaseActivity;
import com.xiaopo.flying.sticker.DrawableSticker;
import com.xiaopo.flying.sticker.Sticker;
import com.xiaopo.flying.sticker.StickerView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

/**
 * Edits one page of a PDF ("path", 0-based "current_page"): filters, adjustments, highlights, an
 * overlay, signatures, pictures, text and a watermark go onto the page bitmap, and Done stamps the edited page over the page of a copy in the
 * edited folder.
 */
public class DocumentEditorActivity extends BaseActivity<Object> implements EditToolsAdapter.OnToolClickListener {
    /**
     * Set in onCreate to the instance created most recently; the public view fields after it are
     * aliases of binding views assigned there, with placeholderView being the pdfView that
     * onCreate hides.
     */
    public static DocumentEditorActivity currentInstance;
    public StickerView stickerView;
    public View placeholderView;
    public View hintView;
    public View bottomPanel;
    public SeekBar opacitySeekBar;

    private ActivityDocumentEditorBinding binding;
    private String path;
    private int pageIndex;
    /**
     * Committed page; every apply path replaces it with a new bitmap, close paths show it again,
     * and save starts from a copy of it.
     */
    private Bitmap page;
    private File signatureDir;
    private final ArrayList<String> signatures = new ArrayList<>();
    /**
     * Panel now shown, or null when the tools row is visible; onHighlightTouch and onDone compare
     * it by identity.
     */
    private View openPanel;
    /**
     * Text entered in askText, drawn as a sticker when the text panel's apply is pressed.
     */
    private String text;
    private Typeface textTypeface = Typeface.DEFAULT;
    private Typeface watermarkTypeface = Typeface.DEFAULT;
    /**
     * Adjustment kind: 0 brightness, 1 contrast, 2 saturation, 3 exposure, matching the order of
     * the array built in onCreate.
     */
    private int adjustment;
    /**
     * Image picked for the overlay tool, stretched to the page size when applied.
     */
    private Bitmap overlay;
    /**
     * Mutable copy of page that highlight strokes go into; it becomes page only on apply.
     */
    private Bitmap highlighted;
    private boolean erasing;
    /**
     * Last touch point in bitmap pixels, where the next stroke segment starts.
     */
    private final float[] lastPoint = new float[2];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_document_editor);
        currentInstance = this;
        stickerView = binding.stickerView;
        placeholderView = binding.pdfView;
        hintView = binding.lyEditTools;
        bottomPanel = binding.lyOpacity;
        opacitySeekBar = binding.sbOpacity;
        path = getIntent().getStringExtra("path");
        pageIndex = getIntent().getIntExtra("current_page", 0);
        // try-with-resources closes the renderer; an IOException is rethrown unchecked, so a page
        // that cannot be rendered ends onCreate with an exception.
        try (PdfRenderer renderer = new PdfRenderer(this, Uri.fromFile(new File(path)), CommonRequestFilePassword.getPassword(path))) {
            page = renderer.renderPage(pageIndex);
        } catch (java.io.IOException e) {
            throw new RuntimeException(e);
        }
        // Starting the shared bitmap at the unedited page means the filter panel's apply keeps
        // page unchanged when no filter was tapped.
        EditorSelection.sourceBitmap = page;
        binding.pdfView.setVisibility(View.GONE);
        binding.ivEditImg.getSource().setImageBitmap(page);
        signatureDir = new File(getFilesDir(), "signatures");
        signatureDir.mkdirs();

        // All panels start hidden, so only the tools row shows until a tool opens one.
        for (View panel : panels()) {
            panel.setVisibility(View.GONE);
        }
        binding.rvEditTools.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.rvEditTools.setAdapter(new EditToolsAdapter(this, this));
        binding.rvColorFilter.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.rvColorEffect.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.rvSignature.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        binding.ivBack.setOnClickListener(v -> finish());
        binding.ivDone.setOnClickListener(v -> onDone());
        // Index 0 puts page back into the preview and into sourceBitmap before closing.
        binding.ivCloseFilter.setOnClickListener(v -> {
            applyColorFilter(this, 0);
            closePanel();
        });
        // Commits whatever preview applyColorFilter last stored in sourceBitmap.
        binding.ivApplyFilter.setOnClickListener(v -> {
            page = EditorSelection.sourceBitmap;
            closePanel();
        });
        // The effect panel reuses the filter panel's close and apply behaviour by clicking its
        // buttons.
        binding.ivCloseEffect.setOnClickListener(v -> binding.ivCloseFilter.performClick());
        binding.ivApplyEffect.setOnClickListener(v -> binding.ivApplyFilter.performClick());
        binding.llCreateSig.setOnClickListener(v -> showSignatureList(false));
        binding.llSavedSig.setOnClickListener(v -> showSignatureList(true));
        binding.tvClearSignature.setOnClickListener(v -> binding.signatureView.clearCanvas());
        binding.ivCloseTxt.setOnClickListener(v -> closePanel());
        // Draws the text from askText in black, in the typeface chosen in the text panel, and adds
        // it as a sticker.
        binding.ivApplyTxt.setOnClickListener(v -> {
            addSticker(textBitmap(text, textTypeface, Color.BLACK));
            closePanel();
        });
        binding.ivCloseWatermark.setOnClickListener(v -> closePanel());
        binding.ivApplyWatermark.setOnClickListener(v -> {
            applyWatermark(binding.etWatermarkTxt.getText().toString());
            closePanel();
        });
        binding.ivCloseOpacity.setOnClickListener(v -> closePanel());
        // The bar runs from 0 to 200 with 100 as neutral; adjusted maps progress 150 to 0.5 and 0
        // to -1.
        binding.sbAdjust.setMax(200);
        View[] adjustments = {binding.llBrightness, binding.llContrast, binding.llSaturation, binding.llExposure};
        for (int i = 0; i < adjustments.length; i++) {
            int index = i;
            // index is copied per iteration so each click sets its own kind; choosing a kind
            // resets the bar and shows the committed page.
            adjustments[i].setOnClickListener(v -> {
                adjustment = index;
                binding.sbAdjust.setProgress(100);
                binding.ivEditImg.getSource().setImageBitmap(page);
            });
        }
        binding.sbAdjust.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Shows the signed value, -100 to 100, and previews an adjustment always computed
                // from page, so moving the bar never compounds.
                binding.tvProgress.setText(String.valueOf(progress - 100));
                binding.ivEditImg.getSource().setImageBitmap(adjusted());
            }
            public void onStartTrackingTouch(SeekBar seekBar) { }
            public void onStopTrackingTouch(SeekBar seekBar) { }
        });
        binding.ivCloseAdjust.setOnClickListener(v -> {
            binding.ivEditImg.getSource().setImageBitmap(page);
            closePanel();
        });
        binding.ivApplyAdjust.setOnClickListener(v -> {
            // The result is computed again from the bar, not read back from the image view.
            page = adjusted();
            EditorSelection.sourceBitmap = page;
            closePanel();
        });
        // These only switch the stroke mode; drawing happens in onHighlightTouch.
        binding.llHighLight.setOnClickListener(v -> erasing = false);
        binding.llEraser.setOnClickListener(v -> erasing = true);
        // Size 10 gives a stroke of 10 × width / 200, e.g. 50 px on a page 1000 px wide.
        binding.sbHighlightSize.setProgress(10);
        binding.sbEraserSize.setProgress(10);
        // The watermark starts fully opaque.
        binding.sbWatermarkOpacity.setProgress(binding.sbWatermarkOpacity.getMax());
        // The listener stays attached but returns false unless the highlight panel is open.
        binding.ivEditImg.getSource().setOnTouchListener(this::onHighlightTouch);
        binding.ivCloseHighlight.setOnClickListener(v -> {
            binding.ivEditImg.getSource().setImageBitmap(page);
            closePanel();
        });
        binding.ivApplyHighlight.setOnClickListener(v -> {
            // highlighted was created when the panel opened and holds every stroke drawn since.
            page = highlighted;
            EditorSelection.sourceBitmap = page;
            closePanel();
        });
        binding.ivOverlayImg.setVisibility(View.GONE);
        binding.sbOverlay.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                binding.tvOverlayOpacity.setText(String.valueOf(progress));
                // Preview alpha is progress over max, e.g. 50 of 100 gives 0.5.
                binding.ivOverlayImg.setAlpha(progress / (float) seekBar.getMax());
            }
            public void onStartTrackingTouch(SeekBar seekBar) { }
            public void onStopTrackingTouch(SeekBar seekBar) { }
        });
        binding.ivCloseOverlay.setOnClickListener(v -> {
            binding.ivOverlayImg.setVisibility(View.GONE);
            closePanel();
        });
        binding.ivApplyOverlay.setOnClickListener(v -> {
            // Draws the overlay, stretched to the page size, onto a mutable copy; alpha is
            // progress × 255 / max with integer division, e.g. 50 of 100 gives 127.
            Bitmap edited = page.copy(Bitmap.Config.ARGB_8888, true);
            Paint paint = new Paint();
            paint.setAlpha(binding.sbOverlay.getProgress() * 255 / binding.sbOverlay.getMax());
            new Canvas(edited).drawBitmap(Bitmap.createScaledBitmap(overlay, page.getWidth(), page.getHeight(), true), 0, 0, paint);
            page = edited;
            EditorSelection.sourceBitmap = edited;
            binding.ivEditImg.getSource().setImageBitmap(edited);
            binding.ivOverlayImg.setVisibility(View.GONE);
            closePanel();
        });
        // The opacity panel has nothing to commit, so apply just closes it.
        binding.ivApplyOpacity.setOnClickListener(v -> closePanel());
        String tool = getIntent().getStringExtra("focus_tool");
        // A focus_tool extra of "signature" opens the signature tool at once; any other value
        // leaves the tools row showing.
        if ("signature".equals(tool)) {
            onToolClick(EditToolType.SIGNATURE);
        }
    }

    /**
     * Every panel that onCreate hides at start; onToolClick opens them one at a time.
     */
    private View[] panels() {
        return new View[]{binding.lyColorFilter, binding.lyAdjust, binding.lyOpacity, binding.lyHighlight,
                binding.rlSignature, binding.rlWatermark, binding.lyText, binding.lyOverlay, binding.lyColorEffect};
    }

    @Override
    public void onToolClick(EditToolType toolType) {
        switch (toolType) {
            case COLORFILTER:
                // Both filter panels get a fresh adapter over the same filter_names array.
                binding.rvColorFilter.setAdapter(new ColorFilterAdapter(this, getResources().getStringArray(R.array.filter_names)));
                openPanel(binding.lyColorFilter);
                break;
            case COLOREFFECT:
                binding.rvColorEffect.setAdapter(new ColorFilterAdapter(this, getResources().getStringArray(R.array.filter_names)));
                openPanel(binding.lyColorEffect);
                break;
            case PICTURE:
                // The listener is registered before openGallery so the pick reaches it; only the
                // first image is used, and an empty pick does nothing.
                setOnImagesPickedListener(images -> {
                    if (!images.isEmpty()) {
                        Glide.with(this).load(images.get(0).getUri()).into(new StickerDrawableTarget(this));
                    }
                    return null;
                });
                openGallery(1);
                break;
            case SIGNATURE:
                // Starts on a clear pad rather than the saved list.
                binding.signatureView.clearCanvas();
                showSignatureList(false);
                openPanel(binding.rlSignature);
                break;
            case ADJUST:
                // Reset to neutral so an earlier value does not carry over.
                binding.sbAdjust.setProgress(100);
                openPanel(binding.lyAdjust);
                break;
            case HIGHLIGHT:
                // Strokes go into a mutable copy, which leaves page untouched as the eraser's
                // source until apply.
                highlighted = page.copy(Bitmap.Config.ARGB_8888, true);
                binding.ivEditImg.getSource().setImageBitmap(highlighted);
                openPanel(binding.lyHighlight);
                break;
            case OVERLAY:
                // Unlike the other tools, the overlay panel opens only after an image is picked,
                // with the opacity at half the bar.
                setOnImagesPickedListener(images -> {
                    if (!images.isEmpty()) {
                        try (java.io.InputStream in = getContentResolver().openInputStream(images.get(0).getUri())) {
                            overlay = android.graphics.BitmapFactory.decodeStream(in);
                        } catch (java.io.IOException e) {
                            throw new RuntimeException(e);
                        }
                        binding.ivOverlayImg.setImageBitmap(overlay);
                        binding.sbOverlay.setProgress(binding.sbOverlay.getMax() / 2);
                        binding.ivOverlayImg.setVisibility(View.VISIBLE);
                        openPanel(binding.lyOverlay);
                    }
                    return null;
                });
                openGallery(1);
                break;
            case WATERMARK:
                openPanel(binding.rlWatermark);
                break;
            case TEXT:
                // The text panel opens only if askText gets non-empty text.
                askText();
                break;
            default:
                // Any other tool type does nothing.
                break;
        }
    }

    private void openPanel(View panel) {
        // Closing first keeps at most one panel visible; the tools row stays hidden while a panel
        // is open.
        closePanel();
        binding.lyEditTools.setVisibility(View.GONE);
        slideUpAnimation(panel);
    }

    private void closePanel() {
        if (openPanel != null) {
            openPanel.setVisibility(View.GONE);
            openPanel = null;
        }
        // The tools row comes back whether or not a panel was open.
        binding.lyEditTools.setVisibility(View.VISIBLE);
    }

    public void slideUpAnimation(View view) {
        // openPanel relies on this assignment, since it does not record the panel itself.
        openPanel = view;
        view.setVisibility(View.VISIBLE);
        // Slides up from its own height below over 300 ms; a panel not laid out yet has height 0
        // and just appears.
        TranslateAnimation animation = new TranslateAnimation(0, 0, view.getHeight(), 0);
        animation.setDuration(300);
        view.startAnimation(animation);
    }

    public void applyColorFilter(Activity activity, int index) {
        FilterProcessor filters = new FilterProcessor();
        Bitmap source;
        // 0 is the unfiltered page, 1 to 10 pick one filter each, and any other index, above 10 or
        // negative, falls to the eleventh.
        switch (index) {
            case 0: source = page; break;
            case 1: source = filters.applyFirstFilter(activity, page); break;
            case 2: source = filters.applySecondFilter(activity, page); break;
            case 3: source = filters.applyThirdFilter(activity, page); break;
            case 4: source = filters.applyFourthFilter(activity, page); break;
            case 5: source = filters.applyFifthFilter(activity, page); break;
            case 6: source = filters.applySixthFilter(activity, page); break;
            case 7: source = filters.applySeventhFilter(activity, page); break;
            case 8: source = filters.applyEighthFilter(activity, page); break;
            case 9: source = filters.applyNinthFilter(activity, page); break;
            case 10: source = filters.applyTenthFilter(activity, page); break;
            default: source = filters.applyEleventhFilter(activity, page); break;
        }
        // Only a preview: page keeps its value until the filter apply button copies sourceBitmap
        // into it.
        EditorSelection.sourceBitmap = source;
        binding.ivEditImg.getSource().setImageBitmap(source);
    }

    /** While the highlight panel is open a drag marks the page in yellow (darken, so text stays), or the eraser brings back the page as it was. */
    private boolean onHighlightTouch(View view, MotionEvent event) {
        // Touches while any other panel is open pass through unhandled.
        if (openPanel != binding.lyHighlight) {
            return false;
        }
        float[] point = {event.getX(), event.getY()};
        // Inverting the image view's matrix maps the touch from view coordinates to bitmap pixels,
        // so strokes land under the finger however the image is scaled.
        Matrix inverse = new Matrix();
        binding.ivEditImg.getSource().getImageMatrix().invert(inverse);
        inverse.mapPoints(point);
        // A down event only records the start; each later event draws a segment from the previous
        // point.
        if (event.getAction() != MotionEvent.ACTION_DOWN) {
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setStrokeCap(Paint.Cap.ROUND);
            // Width follows the page: progress p gives max(1, p) × width / 200 pixels, so never
            // less than width / 200.
            paint.setStrokeWidth(Math.max(1, (erasing ? binding.sbEraserSize : binding.sbHighlightSize).getProgress()) * page.getWidth() / 200f);
            if (erasing) {
                // The eraser paints with page itself as shader, which restores the committed
                // pixels under the stroke.
                paint.setShader(new BitmapShader(page, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            } else {
                paint.setColor(Color.YELLOW);
                // DARKEN keeps the darker value of each channel, so black text stays black while
                // white paper turns yellow.
                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DARKEN));
            }
            new Canvas(highlighted).drawLine(lastPoint[0], lastPoint[1], point[0], point[1], paint);
            view.invalidate();
        }
        System.arraycopy(point, 0, lastPoint, 0, 2);
        // Returning true keeps the rest of the gesture coming to this listener.
        return true;
    }

    /** The page through the chosen adjustment (brightness, contrast, saturation, exposure) at the bar's value, -1..1 about its middle. */
    private Bitmap adjusted() {
        // Progress 0..200 becomes -1..1.
        float value = (binding.sbAdjust.getProgress() - 100) / 100f;
        // Contrast at progress 150 gives value 0.5 and scale 1.5; exposure scales by 2^value,
        // doubling at 200; brightness and saturation keep scale 1.
        float scale = adjustment == 1 ? 1 + value : adjustment == 3 ? (float) Math.pow(2, value) : 1;
        // Contrast offset 128 × (1 − 1.5) = −64 keeps a channel of 128 at 128 while the others
        // move away from it; brightness adds value × 128, e.g. 64 at progress 150.
        float offset = adjustment == 0 ? value * 128 : adjustment == 1 ? 128 * (1 - scale) : 0;
        // The three color rows share scale and offset, and the last row keeps alpha.
        ColorMatrix matrix = new ColorMatrix(new float[]{scale, 0, 0, 0, offset, 0, scale, 0, 0, offset, 0, 0, scale, 0, offset, 0, 0, 0, 1, 0});
        if (adjustment == 2) {
            // setSaturation replaces the whole matrix; 1 + value is 0 at progress 0, giving
            // grayscale.
            matrix.setSaturation(1 + value);
        }
        // Built from page every time, never from the previous preview.
        return FilterProcessor.apply(page, matrix);
    }

    /** Shows the saved signatures, or the pad to draw a new one. */
    private void showSignatureList(boolean saved) {
        // The list is rebuilt from the signature folder on each call; listFiles returns null when
        // the folder cannot be read, which leaves the list empty.
        signatures.clear();
        File[] files = signatureDir.listFiles();
        if (files != null) {
            for (File file : files) {
                signatures.add(file.getPath());
            }
        }
        binding.rvSignature.setAdapter(new SignatureAdapter(this, signatures));
        // Saved mode shows the list and hides the pad and its bottom bar; the no-signature text
        // shows only for an empty saved list.
        binding.rlSignatureList.setVisibility(saved ? View.VISIBLE : View.GONE);
        binding.tvNoSignature.setVisibility(saved && signatures.isEmpty() ? View.VISIBLE : View.GONE);
        binding.signatureView.setVisibility(saved ? View.GONE : View.VISIBLE);
        binding.rlBottom.setVisibility(saved ? View.GONE : View.VISIBLE);
    }

    public void deleteSignature(int index) {
        // index refers to signatures as last listed; reloading afterwards makes the indexes match
        // the folder again.
        new File(signatures.get(index)).delete();
        showSignatureList(true);
    }

    public void onClickSignature(int index) {
        // Decodes the stored PNG and drops it on the page as a sticker.
        addSticker(android.graphics.BitmapFactory.decodeFile(signatures.get(index)));
        closePanel();
    }

    public void setTextTypeface(Typeface typeface) {
        textTypeface = typeface;
    }

    public void setWatermarkFont(int fontRes) {
        // fontRes is a font resource id, resolved here when chosen.
        watermarkTypeface = ResourcesCompat.getFont(this, fontRes);
    }

    private void askText() {
        Dialog dialog = new Dialog(this);
        InputTextDialogBinding input = InputTextDialogBinding.inflate(getLayoutInflater());
        dialog.setContentView(input.getRoot());
        input.tvCancel.setOnClickListener(v -> dialog.dismiss());
        input.tvDone.setOnClickListener(v -> {
            dialog.dismiss();
            // Empty input closes the dialog without opening the text panel.
            if (!TextUtils.isEmpty(input.etInputTxt.getText())) {
                text = input.etInputTxt.getText().toString();
                openPanel(binding.lyText);
            }
        });
        showDialog(dialog);
    }

    private Bitmap textBitmap(String value, Typeface typeface, int color) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTypeface(typeface);
        paint.setColor(color);
        // Text size is a twentieth of the page width, e.g. 50 px on a 1000 px page, so the text
        // keeps the same size relative to the page.
        paint.setTextSize(page.getWidth() / 20f);
        Paint.FontMetrics metrics = paint.getFontMetrics();
        // Sized to the measured width plus one pixel and the font's ascent-to-descent height;
        // drawing at baseline −ascent puts the tallest glyph top at y 0.
        Bitmap bitmap = Bitmap.createBitmap((int) Math.ceil(paint.measureText(value)) + 1,
                (int) Math.ceil(metrics.descent - metrics.ascent), Bitmap.Config.ARGB_8888);
        new Canvas(bitmap).drawText(value, 0, -metrics.ascent, paint);
        return bitmap;
    }

    private void addSticker(Bitmap bitmap) {
        // New stickers are placed at the center of the sticker view.
        stickerView.addSticker(new DrawableSticker(new BitmapDrawable(getResources(), bitmap)), Sticker.Position.CENTER);
    }

    /** Draws the text across the middle of the page in the chosen font, at the watermark opacity. */
    private void applyWatermark(String value) {
        // Empty text leaves the page unchanged.
        if (value.isEmpty()) {
            return;
        }
        Bitmap mark = textBitmap(value, watermarkTypeface, Color.GRAY);
        Bitmap edited = page.copy(Bitmap.Config.ARGB_8888, true);
        Paint paint = new Paint();
        // Math.max guards against a max of 0; with max 100, progress 40 gives alpha 40 × 255 / 100
        // = 102.
        paint.setAlpha(binding.sbWatermarkOpacity.getProgress() * 255 / Math.max(1, binding.sbWatermarkOpacity.getMax()));
        // Centered on the page; a mark wider than the page gets a negative x and is clipped on
        // both sides.
        new Canvas(edited).drawBitmap(mark, (page.getWidth() - mark.getWidth()) / 2f, (page.getHeight() - mark.getHeight()) / 2f, paint);
        // Committed straight away, with no separate preview step.
        page = edited;
        EditorSelection.sourceBitmap = edited;
        binding.ivEditImg.getSource().setImageBitmap(edited);
    }

    /** Done on the signature pad keeps the drawn signature and places it; otherwise the document is saved. */
    private void onDone() {
        // Done on the pad keeps the signature: it is stored as a PNG named by the current time in
        // milliseconds and placed as a sticker, and the document is not saved yet.
        if (openPanel == binding.rlSignature && binding.signatureView.getVisibility() == View.VISIBLE) {
            Bitmap signature = binding.signatureView.getSignatureBitmap();
            File file = new File(signatureDir, System.currentTimeMillis() + ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                signature.compress(Bitmap.CompressFormat.PNG, 100, out);
            } catch (java.io.IOException e) {
                throw new RuntimeException(e);
            }
            addSticker(signature);
            closePanel();
            return;
        }
        // Drops a trailing .pdf of any case and adds _edited.pdf, e.g. Report.PDF becomes
        // Report_edited.pdf; the folder path is joined without a separator, so it has to end with
        // one.
        String output = StorageHelper.editedFolderPath() + new File(path).getName().replaceAll("(?i)\\.pdf$", "") + "_edited.pdf";
        try {
            save(output);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // The preview screen is named by class string and gets the output path in a one-item list
        // plus the fromEditor flag.
        Intent intent = new Intent().setClassName(this, "com.valteno.app.pdfall.ui.activities.pdfviewer.PDFPreviewActivity");
        ArrayList<String> results = new ArrayList<>();
        results.add(output);
        startActivity(intent.putStringArrayListExtra("EXTRA_RESULT_LIST", results).putExtra("fromEditor", true));
        finish();
    }

    /** The page with its stickers, drawn at the page size, covers the page in a copy of the PDF. */
    private void save(String output) throws Exception {
        Bitmap edited = page.copy(Bitmap.Config.ARGB_8888, true);
        // If the sticker view has no size yet, stickers are skipped; otherwise its drawing is
        // scaled to the page pixel size, so each sticker keeps its proportional place.
        if (stickerView.getWidth() > 0 && stickerView.getHeight() > 0) {
            Bitmap stickers = Bitmap.createBitmap(stickerView.getWidth(), stickerView.getHeight(), Bitmap.Config.ARGB_8888);
            stickerView.draw(new Canvas(stickers));
            new Canvas(edited).drawBitmap(Bitmap.createScaledBitmap(stickers, edited.getWidth(), edited.getHeight(), true), 0, 0, null);
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // PNG keeps the page lossless; the quality value has no effect for it.
        edited.compress(Bitmap.CompressFormat.PNG, 100, png);
        // The same password used to render the page opens the source.
        PdfReader reader = new PdfReader(path, CommonRequestFilePassword.getPassword(path).getBytes());
        PdfStamper stamper = new PdfStamper(reader, new FileOutputStream(output));
        // iText numbers pages from 1, hence pageIndex + 1.
        Rectangle size = reader.getPageSize(pageIndex + 1);
        Image image = Image.getInstance(png.toByteArray());
        // The image is stretched to the page rectangle and set at its lower-left corner, so in the
        // over-content layer it covers the whole original page.
        image.scaleAbsolute(size.getWidth(), size.getHeight());
        image.setAbsolutePosition(size.getLeft(), size.getBottom());
        stamper.getOverContent(pageIndex + 1).addImage(image);
        // Closing the stamper writes the output file.
        stamper.close();
        reader.close();
    }
}
