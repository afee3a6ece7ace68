package com.valteno.app.pdfall;

/** A screen told when the app-open ad it waited for has finished. */
public interface k5 {

    void onAdFinished();
}
