/*
 * Defines the home screen's tool catalogue and launches a chosen tool. all() builds the 13 tiles
 * anew on each call, so createTools and getToolMap hand out fresh objects that are never equal
 * across calls. Tools that work on an existing PDF open the PDF chooser and pass it their
 * operation name; the rest open their own screen directly. Opening a tool also stamps it in the
 * recent_tool table, which RecentDao reads newest first.
 */
package com.valteno.app.pdfall;

import android.app.Activity;
import android.content.Intent;

import com.valteno.app.pdfall.data.database.DaoSupport;
import com.valteno.app.pdfall.data.database.HistoryDataBase;
import com.valteno.app.pdfall.ui.activities.app.models.HomeTool;
import com.valteno.app.pdfall.ui.activities.app.models.ModelFolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** A tile of the home tool grid: one HomeTool with its key, title, icon and the screen it opens. */
public class ToolItem {
    /**
     * Class name shared by the 9 tools that first ask the user to pick a PDF.
     */
    private static final String CHOOSE_PDF = "com.valteno.app.pdfall.ui.activities.app.ChoosePDFActivity";
    private final HomeTool tool;
    private final String key;
    private final int titleRes;
    private final int iconRes;
    /**
     * Fully qualified activity class name, launched by name, so a renamed activity fails only when
     * it is started.
     */
    private final String screen;
    /**
     * Null for tools with their own screen; otherwise it is sent to the chooser as the bundle_data
     * extra.
     */
    private final String chooseType;

    private ToolItem(HomeTool tool, String key, int titleRes, int iconRes, String screen, String chooseType) {
        this.tool = tool;
        this.key = key;
        this.titleRes = titleRes;
        this.iconRes = iconRes;
        this.screen = screen;
        this.chooseType = chooseType;
    }

    private static List<ToolItem> all() {
        return Arrays.asList(
                new ToolItem(HomeTool.CREATE, "create-pdf", R.string.tool_create_pdf, R.drawable.ic_text, "com.valteno.app.pdfall.ui.activities.pdfcreator.CreatePdfActivity", null),
                new ToolItem(HomeTool.MERGE, "merge-pdf", R.string.tool_merge_pdf, R.drawable.ic_add, "com.valteno.app.pdfall.ui.activities.mergepdfview.MergePDFFileActivity", null),
                new ToolItem(HomeTool.IMAGE2PDF, "image-to-pdf", R.string.tool_image_to_pdf, R.drawable.ic_picture, "com.valteno.app.pdfall.ui.activities.imagetopdf.ImageToPDFActivity", null),
                new ToolItem(HomeTool.IMAGE2TEXT_OCR, "image-to-text", R.string.tool_image_to_text, R.drawable.ic_ocr, "com.valteno.app.pdfall.ui.activities.pdfviewer.ImageToTextActivity", null),
                new ToolItem(HomeTool.EXTRACT, "extract-pdf", R.string.extract_pdf_tool, R.drawable.ic_my_documents, CHOOSE_PDF, "split_pdf"),
                new ToolItem(HomeTool.PROTECT, "protect-pdf", R.string.protect_pdf, R.drawable.ic_privacy_policy, CHOOSE_PDF, "protect_pdf"),
                new ToolItem(HomeTool.UNPROTECT, "unprotect-pdf", R.string.unprotect_pdf, R.drawable.ic_privacy_policy, CHOOSE_PDF, "unprotect_pdf"),
                new ToolItem(HomeTool.REORDER, "reorder-pdf", R.string.reorder_pdf_tool, R.drawable.ic_sort_by_name, CHOOSE_PDF, "organize_pdf"),
                new ToolItem(HomeTool.WATERMARK, "add-watermark-pdf", R.string.watermark, R.drawable.ic_watermark, CHOOSE_PDF, "watermark_pdf"),
                new ToolItem(HomeTool.ADD_SIGNATURE, "add-sign-pdf", R.string.signature, R.drawable.ic_sign, CHOOSE_PDF, "add_sign_pdf"),
                new ToolItem(HomeTool.EDIT_PDF, "edit-pdf", R.string.tool_edit_pdf, R.drawable.ic_highlight_edit, CHOOSE_PDF, "edit_pdf"),
                new ToolItem(HomeTool.DELETE_PDF, "delete-pdf", R.string.delete_pdf_tool, R.drawable.ic_delete_blue, CHOOSE_PDF, "delete_pdf"),
                new ToolItem(HomeTool.PDF2IMAGE, "pdf-to-image", R.string.pdf_to_image, R.drawable.ic_picture, CHOOSE_PDF, "pdf_to_image"));
    }

    /** Every tool except those whose keys are listed. */
    public static List<ToolItem> createTools(List<String> excludedKeys) {
        List<ToolItem> tools = new ArrayList<>();
        for (ToolItem item : all()) {
            // Keys are matched exactly; a null excludedKeys throws.
            if (!excludedKeys.contains(item.key)) tools.add(item);
        }
        return tools;
    }

    public static Map<String, ToolItem> getToolMap() {
        Map<String, ToolItem> map = new LinkedHashMap<>();
        // Insertion order follows all(), so iteration matches the grid order.
        for (ToolItem item : all()) map.put(item.key, item);
        return map;
    }

    public String getKey() {
        return key;
    }

    public int getId() {
        // Taken from the HomeTool constant's ordinal, so it shifts when the constants are
        // reordered.
        return tool.ordinal();
    }

    public int getTitleRes() {
        return titleRes;
    }

    public int getIconRes() {
        return iconRes;
    }

    public boolean isPremium() {
        String pro = AppConfig2.getInstance().getProFeatures();
        // Keys are compared whole, without trimming. With "merge-pdf, edit-pdf", merge-pdf is
        // premium but edit-pdf is not, because the second piece is " edit-pdf". A null setting
        // makes no tool premium.
        return pro != null && Arrays.asList(pro.split(",")).contains(key);
    }

    /** Records the tool as recently used and opens its screen. */
    public void open(Activity activity, ToolItem item, ModelFolder folder, HistoryRepository repository) {
        // The write runs on its own thread and is not awaited. INSERT OR REPLACE on the tool_key
        // primary key gives a repeat opening a new date, so the tool rises to the top of the
        // recent list.
        new Thread(() -> DaoSupport.write(HistoryDataBase.getInstance(),
                "INSERT OR REPLACE INTO recent_tool (tool_key, date) VALUES (?, ?)", item.key, System.currentTimeMillis())).start();
        // The launch reads the item argument, not this tile's fields.
        Intent intent = new Intent().setClassName(activity, item.screen);
        if (item.chooseType != null) intent.putExtra("bundle_data", item.chooseType);
        activity.startActivity(intent);
    }
}
