package com.valteno.app.pdfall;

import android.os.Bundle;

import com.valteno.support.ads.contract.MediationAdType;

/**
 * Extras for ad requests through a mediation adapter. No mediation adapter is linked into the app,
 * so there are no keywords, extras or adapter classes to add.
 */
public final class MediationExtras {
    public MediationExtras(boolean testMode) {
    }

    public String getKeywords() {
        return null;
    }

    public Bundle buildExtras(MediationAdType adType, String placement) {
        return null;
    }

    public Class getCustomEventClass(MediationAdType adType) {
        return null;
    }

    public Class getAdapterClass(MediationAdType adType) {
        return null;
    }

    public String getAdapterClassName() {
        return getClass().getName();
    }
}
