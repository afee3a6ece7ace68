/*
 * Describes a run of text by start offset, length and attributes. It keeps a new TextAttributes
 * built from the argument rather than the caller's instance.
 */
package com.valteno.app.pdfall;

public class TextRun extends TextElement {
    private int startOffset;
    private int length;
    private TextAttributes attributes;

    public TextRun(int startOffset, int length, TextAttributes attributes, String text) {
        super(false, text);

        this.startOffset = startOffset;
        this.length = length;
        this.attributes = new TextAttributes(attributes);
    }

    public TextAttributes getAttributes() {
        return attributes;
    }

    public int getStartOffset() {
        return startOffset;
    }

    public int getLength() {
        return length;
    }
}
