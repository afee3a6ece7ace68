/*
 * Lists the nine kinds of editing tool as enum constants.
 */
package com.valteno.app.pdfall.editor.models;

public enum EditToolType {
    COLORFILTER,
    ADJUST,
    HIGHLIGHT,
    PICTURE,
    SIGNATURE,
    WATERMARK,
    TEXT,
    OVERLAY,
    COLOREFFECT
}
