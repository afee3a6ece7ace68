package com.valteno.app.pdfall;

/**
 * Resolves the office engine's text keys to display text. The app ships no table of engine texts, so a key reads as
 * itself.
 */
public final class TextResolver {

    private static final TextResolver INSTANCE = new TextResolver();

    public static TextResolver getInstance() {
        return INSTANCE;
    }

    public String resolve(String key) {
        return key;
    }
}
