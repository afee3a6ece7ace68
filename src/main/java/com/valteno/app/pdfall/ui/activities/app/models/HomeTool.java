/*
 * Lists the tools offered on the home screen; findByName maps a string to one of them, ignoring
 * case, and returns null for a null or unknown name.
 */
package com.valteno.app.pdfall.ui.activities.app.models;

public enum HomeTool {
    CREATE, MERGE, IMAGE2PDF, IMAGE2TEXT_OCR, EXTRACT, PROTECT, UNPROTECT, REORDER, WATERMARK, ADD_SIGNATURE, EDIT_PDF, DELETE_PDF, PDF2IMAGE;

    public static HomeTool findByName(String name) {
        if (null != name)
            for (HomeTool value : HomeTool.values())
                if (name.equalsIgnoreCase(value.name()))
                    return value;
        return null;
    }
}
