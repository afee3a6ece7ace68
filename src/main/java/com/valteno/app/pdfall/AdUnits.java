package com.valteno.app.pdfall;

/**
 * The built-in ad unit ids. The tree holds no real ones, so every format has none: only the ids
 * remote config serves, or the SDK's test ids, are loaded.
 */
public final class AdUnits {

    private AdUnits() {
    }

    public static IdResolver getDefaultIds() {
        return new IdResolver() {
            @Override
            public String appOpenId(String placement, String network) {
                return "";
            }

            @Override
            public String bannerId(String placement, String network) {
                return "";
            }

            @Override
            public String nativeId(String placement, String network) {
                return "";
            }

            @Override
            public String interstitialId(String placement, String network) {
                return "";
            }

            @Override
            public String rewardedId(String placement, String network) {
                return "";
            }

            @Override
            public String placementId(String placement, String network) {
                return "";
            }
        };
    }
}
