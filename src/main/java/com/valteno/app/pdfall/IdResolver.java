package com.valteno.app.pdfall;

/** The built-in ad unit id of a format for a placement and ad network. */
public interface IdResolver {

    String appOpenId(String placement, String network);

    String bannerId(String placement, String network);

    String nativeId(String placement, String network);

    String interstitialId(String placement, String network);

    String rewardedId(String placement, String network);

    String placementId(String placement, String network);
}
