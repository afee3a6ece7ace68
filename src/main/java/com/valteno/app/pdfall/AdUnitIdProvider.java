package com.valteno.app.pdfall;

import androidx.annotation.NonNull;

import com.valteno.support.ads.core.ZeAd;

/** Where each ad format gets its unit ids from. */
public interface AdUnitIdProvider {

    @NonNull
    ZeAd.AdIdProvider bannerIds();

    @NonNull
    ZeAd.AdIdProvider nativeIds();

    /** The interstitial ids from remote config, kept as the alternate interstitial source. */
    @NonNull
    ZeAd.AdIdProvider interstitialIds();

    @NonNull
    ZeAd.AdIdProvider placementIds(boolean shuffle);

    @NonNull
    ZeAd.AdIdProvider rewardedIds();

    @NonNull
    ZeAd.AdIdProvider appOpenIds();
}
