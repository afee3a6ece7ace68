package com.valteno.app.pdfall;

/** An engine control as text opening uses it. */
public interface IControl {

    Kit getKit();

    boolean isGbkMode();

    IDocFrame getFrame();

    /** Told when a text file opens with no encoding detected or set, before it is read as UTF-8. */
    void onNoEncodingSet();

    interface Kit {
        ErrorKit getErrorKit();
    }

    interface ErrorKit {
        void report(Exception e, boolean showToUser);
    }
}
