package com.valteno.app.pdfall;

/** A screen that never shows interstitials or the ad inspector. */
public interface AdExempt {
}
