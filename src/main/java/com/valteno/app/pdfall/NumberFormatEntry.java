/*
 * Mutable pair of a number-format index and its format code. The no-argument form starts at index
 * 0 with "General". Setters and the two-argument constructor store values without any checks.
 */
package com.valteno.app.pdfall;

public class NumberFormatEntry {
    private short index;
    private String formatCode;

    public NumberFormatEntry() {
        index = 0;
        formatCode = "General";
    }

    public NumberFormatEntry(short index, String formatCode) {
        this.index = index;
        this.formatCode = formatCode;
    }

    public String getFormatCode() {
        return formatCode;
    }

    public short getIndex() {
        return index;
    }

    public void setFormatCode(String formatCode) {
        this.formatCode = formatCode;
    }

    public void setIndex(short index) {
        this.index = index;
    }
}
