package com.valteno.app.pdfall;

/** Gives a screen its theme colour as a hex string. */
public interface ThemeProvider {
    String getThemeColor();
}
