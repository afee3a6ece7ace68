package com.valteno.app.pdfall;

import android.app.Activity;

/** The screen hosting an engine control, as text opening asks it. */
public interface IDocFrame {

    boolean isEncodingDialogEnabled();

    Activity getActivity();

    /** The encoding for text files whose encoding is not detected, or null for none. */
    String getDefaultEncoding();
}
