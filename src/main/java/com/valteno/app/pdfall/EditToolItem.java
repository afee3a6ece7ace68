/*
 * Immutable description of one editor tool: the icon resource shown, the EditToolType that says
 * which tool it is, and its display name, all fixed at construction.
 */
package com.valteno.app.pdfall;

import com.valteno.app.pdfall.editor.models.EditToolType;

/** One tool of the document editor's tool bar. */
public class EditToolItem {
    private final int iconRes;
    private final EditToolType type;
    private final String name;

    public EditToolItem(int iconRes, EditToolType type, String name) {
        this.iconRes = iconRes;
        this.type = type;
        this.name = name;
    }

    public int getIconRes() {
        return iconRes;
    }

    public EditToolType getType() {
        return type;
    }

    public String getName() {
        return name;
    }
}
