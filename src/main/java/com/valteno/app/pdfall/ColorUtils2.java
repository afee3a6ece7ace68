package com.valteno.app.pdfall;

public class ColorUtils2 {
    /**
     * Convert a color with red in the low byte and no alpha to ARGB format.
     * Swaps red and blue and adds a full alpha channel (0xFF).
     * -1 and white become black.
     */
    public static int toArgb(int rgb) {
        // If color is -1 or white, return black
        if (rgb == -1 || rgb == 0x00FFFFFF) {
            return 0xFF000000;
        }
        // Extract RGB and add alpha
        int red = (rgb & 0x000000FF) << 16;
        int green = (rgb & 0x0000FF00);
        // Masking first drops the top byte, so any input alpha is replaced by 0xFF.
        int blue = (rgb & 0x00FF0000) >> 16;
        return 0xFF000000 | red | green | blue;
    }

    /**
     * Parse named colors (like HTML colors)
     */
    public static int parseNamedColor(String text) {
        // Names match case-sensitively; null or differently cased names fall through to white.
        if ("yellow".equals(text)) {
            return 0xFFFFFF00;
        } else if ("green".equals(text)) {
            return 0xFF00FF00;
        } else if ("cyan".equals(text)) {
            return 0xFF00FFFF;
        } else if ("magenta".equals(text)) {
            return 0xFFFF00FF;
        } else if ("blue".equals(text)) {
            return 0xFF0000FF;
        } else if ("red".equals(text)) {
            return 0xFFFF0000;
        } else if ("darkBlue".equals(text)) {
            return 0xFF00008B;
        } else if ("darkCyan".equals(text)) {
            return 0xFF008B8B;
        } else if ("darkGreen".equals(text)) {
            return 0xFF006400;
        } else if ("darkMagenta".equals(text)) {
            return 0xFF800080;
        } else if ("darkRed".equals(text)) {
            return 0xFF8B0000;
        } else if ("darkYellow".equals(text)) {
            return 0xFF808000;
        } else if ("darkGray".equals(text)) {
            return 0xFF444444;
        } else if ("lightGray".equals(text)) {
            return 0xFFCCCCCC;
        } else if ("black".equals(text)) {
            return 0xFF000000;
        }
        
        // Default to white for unknown colors
        return 0xFFFFFFFF;
    }
}
