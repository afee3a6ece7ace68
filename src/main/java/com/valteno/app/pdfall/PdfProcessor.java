/*
 * addWatermark shows a dialog built from AddWatermarkDialogBinding, with an angle of 45 and a size
 * of 50 filled in. On OK it turns the entries into an iText Font and Phrase, and write stamps that
 * phrase on every page. write opens the PDF with the password from CommonRequestFilePassword and
 * draws the phrase on each page's over-content, centred on the page's midpoint. The callback gets
 * onComplete with the output path, or onCancel when the dialog is cancelled, dismissed, or the
 * write fails.
 */
package com.valteno.app.pdfall;

import com.valteno.app.pdfall.ui.activities.filesviewer.CommonRequestFilePassword;
import android.app.Activity;
import android.app.AlertDialog;
import android.widget.ArrayAdapter;
import android.widget.EditText;

import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Element;
import com.itextpdf.text.Font;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.ColumnText;
import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.PdfStamper;
import com.valteno.app.pdfall.databinding.AddWatermarkDialogBinding;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Asks for the watermark (text, angle, size, font, style, colour) and writes a copy of the PDF,
 * NAME_watermark.pdf in the cache folder, with the text across the middle of every page. A file
 * that cannot be written ends like a cancel.
 */
public class PdfProcessor {
    /**
     * The family spinner's selected position indexes this array directly, so the spinner list and
     * the array share one order.
     */
    private static final Font.FontFamily[] FAMILIES = {Font.FontFamily.HELVETICA, Font.FontFamily.TIMES_ROMAN, Font.FontFamily.COURIER};
    // Index = iText font style (NORMAL, BOLD, ITALIC, BOLDITALIC).
    private static final String[] STYLES = {"Normal", "Bold", "Italic", "Bold italic"};
    private final Activity activity;

    public PdfProcessor(Activity activity) {
        this.activity = activity;
    }

    public void addWatermark(String path, ProcessCallback callback) {
        AddWatermarkDialogBinding binding = AddWatermarkDialogBinding.inflate(activity.getLayoutInflater());
        binding.watermarkAngle.setText("45");
        binding.watermarkFontSize.setText("50");
        binding.watermarkFontFamily.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_spinner_item, FAMILIES));
        binding.watermarkStyle.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_spinner_item, STYLES));
        new AlertDialog.Builder(activity)
                .setTitle(R.string.watermark)
                .setView(binding.getRoot())
                .setPositiveButton(R.string.ok, (dialog, which) -> {
                    int color = binding.watermarkColor.getColor();
                    // A size that is not a number falls back to 50. The colour picker's packed
                    // ARGB int goes straight into BaseColor.
                    Font font = new Font(FAMILIES[binding.watermarkFontFamily.getSelectedItemPosition()],
                            number(binding.watermarkFontSize, 50), binding.watermarkStyle.getSelectedItemPosition(),
                            new BaseColor(color));
                    String outputPath = write(path, new Phrase(String.valueOf(binding.watermarkText.getText()), font),
                            number(binding.watermarkAngle, 45));
                    if (outputPath != null) {
                        callback.onComplete(true, outputPath);
                    } else {
                        callback.onCancel();
                    }
                })
                .setNegativeButton(R.string.cancel, (dialog, which) -> callback.onCancel())
                .setOnCancelListener(dialog -> callback.onCancel())
                .show();
    }

    /**
     * Parses the trimmed field. Empty or non-integer text such as "12.5" or "abc" returns the
     * fallback, so the size and angle fields never throw.
     */
    private static int number(EditText field, int fallback) {
        try {
            return Integer.parseInt(field.getText().toString().trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private String write(String path, Phrase watermark, float angle) {
        // Strips a trailing .pdf in any letter case before adding the suffix: "Report.PDF" becomes
        // Report_watermark.pdf, and a name without .pdf keeps its full text. An earlier output
        // with the same name is overwritten.
        File out = new File(activity.getCacheDir(), new File(path).getName().replaceFirst("(?i)\\.pdf$", "") + "_watermark.pdf");
        PdfReader reader = null;
        FileOutputStream stream = null;
        try {
            reader = new PdfReader(path, CommonRequestFilePassword.getPassword(path).getBytes());
            stream = new FileOutputStream(out);
            PdfStamper stamper = new PdfStamper(reader, stream);
            // iText numbers pages from 1 to the page count inclusive.
            for (int page = 1; page <= reader.getNumberOfPages(); page++) {
                // The page size is taken with rotation so the centre matches the page as
                // displayed. Averaging left with right and bottom with top also handles boxes that
                // do not start at 0.
                Rectangle box = reader.getPageSizeWithRotation(page);
                ColumnText.showTextAligned(stamper.getOverContent(page), Element.ALIGN_CENTER, watermark,
                        (box.getLeft() + box.getRight()) / 2, (box.getBottom() + box.getTop()) / 2, angle);
            }
            // The stamper is closed first because closing it writes the output from the reader's
            // content.
            stamper.close();
            reader.close();
            return out.getPath();
        } catch (Exception e) {
            e.printStackTrace();
            if (reader != null) {
                reader.close();
            }
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException ignored) {
                }
            }
            // Deleting the output keeps a failed run from leaving a half-written file in the
            // cache.
            out.delete();
            return null;
        }
    }
}
