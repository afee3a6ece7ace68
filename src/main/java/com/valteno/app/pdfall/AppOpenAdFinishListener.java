package com.valteno.app.pdfall;

/** A screen told when the app-open ad it waited for has finished. */
public interface AppOpenAdFinishListener {

    void onAdFinished();
}
