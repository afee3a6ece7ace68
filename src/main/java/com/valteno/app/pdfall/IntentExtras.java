package com.valteno.app.pdfall;

/**
 * Intent extra keys shared between screens. The tool picked in ChoosePDFActivity travels under
 * one key, written as EXTRA_ACTION and read as FEATURE_EXTRA.
 */
public final class IntentExtras {
    public static final String EXTRA_ACTION = "feature";
    public static final String FEATURE_EXTRA = EXTRA_ACTION;

    private IntentExtras() {
    }
}
