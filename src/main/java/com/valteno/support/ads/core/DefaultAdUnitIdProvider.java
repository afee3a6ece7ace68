/*
 * Builds the ordered list of ad unit IDs that each ad format tries for a placement and network.
 * For admob, IDs parsed from that format's ConfigSource JSON come first, then the IdResolver's ID.
 * filterIds then applies the ads-allowed rule and appends the format's fallback ID. The public
 * methods hand out ZeAd.AdIdProvider lambdas, so the config is read and parsed again on every
 * getAdIds call. Other networks get null, except banner requests for facebook, which get only the
 * fallback.
 */
package com.valteno.support.ads.core;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valteno.app.pdfall.AdManager;
import com.valteno.app.pdfall.AdUnitIdProvider;
import com.valteno.app.pdfall.ConfigSource;
import com.valteno.app.pdfall.IdResolver;
import com.valteno.app.pdfall.Logger3;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class DefaultAdUnitIdProvider implements AdUnitIdProvider {
    private final ConfigSource configSource;
    private final IdResolver idResolver;

    public DefaultAdUnitIdProvider(@NonNull ConfigSource configSource, IdResolver idResolver) {
        this.idResolver = idResolver;
        this.configSource = configSource;
    }

    /**
     * Expects a JSON array of objects, each with a "placement" string and an "ids" array, and
     * returns the IDs for key. For '[{"placement":"home","ids":["a",""]}]' and key "home" it
     * returns ["a"], because empty IDs are dropped. An empty key returns the first entry's IDs,
     * and when a placement repeats, the first match wins.
     */
    @Nullable
    private static ArrayList parsePlacements(String str, String key) {
        ArrayList items = null;
        if (!TextUtils.isEmpty(str)) {
            try {
                JSONArray jsonArray = new JSONArray(str);
                items = new ArrayList();
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject object = jsonArray.getJSONObject(i);
                    String placement = object.optString("placement");
                    JSONArray ids = object.optJSONArray("ids");

                    // Entries with no placement name or no ids are skipped, and so are entries
                    // whose IDs are all empty.
                    if (!TextUtils.isEmpty(placement) && ids != null && ids.length() != 0) {
                        ArrayList<String> adUnits = new ArrayList<>();
                        for (int j = 0; j < ids.length(); j++) {
                            String id = ids.optString(j, null);
                            if (!TextUtils.isEmpty(id)) {
                                adUnits.add(id);
                            }
                        }
                        if (!adUnits.isEmpty()) {
                            Placement item = new Placement();
                            item.placement = placement;
                            item.ids = adUnits;
                            items.add(item);
                        }
                    }
                }
                // An array with no usable entry is treated the same as missing config.
                if (items.size() <= 0) {
                    items = null;
                }
            } catch (JSONException e) {
                Logger3.logException(e);
                items = null;
            }
        }

        if (items != null && !items.isEmpty()) {
            if (TextUtils.isEmpty(key)) {
                for (Object obj : items) {
                    Placement placement = (Placement) obj;
                    ArrayList list = placement.ids;
                    boolean chk = list != null && list.size() > 0;
                    if (chk) {
                        return placement.ids;
                    }
                }
            } else {
                for (Object obj : items) {
                    Placement placement = (Placement) obj;
                    if (key.equals(placement.placement)) {
                        ArrayList<String> adUnits = placement.ids;
                        if (adUnits != null && adUnits.size() > 0) {
                            return placement.ids;
                        }
                    }
                }
            }
        }

        // Returns null when the config is empty or invalid, or has no entry for key.
        return null;
    }

    /**
     * When ads are allowed, it keeps distinct non-empty IDs that neither contain "TEST" nor equal
     * the fallback str, then appends str last. When ads are not allowed, it keeps only IDs that
     * contain "TEST" or equal str. Example with str "F": ["A","A","X_TEST"] becomes ["A","F"] when
     * allowed and ["X_TEST"] when not.
     */
    @Nullable
    private static ArrayList filterIds(ArrayList arrayList, String str) {
        boolean allowed = AdManager.getInstance().isAdsAllowed();
        ArrayList<String> ids = new ArrayList<>();
        // An empty input gives just the fallback when ads are allowed, or null when they are not.
        if (arrayList.isEmpty()) {
            if (allowed) {
                ids.add(str);
                return ids;
            }
            return null;
        }

        for (Object obj : arrayList) {
            String id = (String) obj;
            if (ids.contains(id) || id.isEmpty()) {
                continue;
            }
            boolean testTag = id.contains("TEST") || str.equals(id);
            if (allowed ? !testTag : testTag) {
                continue;
            }
            ids.add(id);
        }
        if (allowed && !ids.contains(str)) {
            ids.add(str); // add testUnitId
        }

        return ids;
    }

    /**
     * Remote IDs for the placement are placed before the resolver's ID, so they are tried first; a
     * network other than admob returns null.
     */
    private List appOpenIdsFor(String placement, String network) {
        List<String> appOpenIds = null;
        if ("admob".equals(network)) {
            appOpenIds = new ArrayList<>();
            ArrayList<String> ids = parsePlacements(this.configSource.appOpenConfig(network), placement);
            if (ids != null) {
                appOpenIds.addAll(ids);
            }
            String string = idResolver.appOpenId(placement, network);
            appOpenIds.add(string);
            appOpenIds = filterIds((ArrayList) appOpenIds, "ca-app-pub-3940256099942544/9257395921");
        }
        return appOpenIds;
    }

    private List bannerIdsFor(String placement, String network) {
        List<String> bannerIds = new ArrayList<>();
        // facebook has no remote or resolver IDs here, so filterIds sees an empty list and returns
        // only the fallback when ads are allowed, else null.
        if ("facebook".equals(network)) {
            return filterIds((ArrayList) bannerIds, "YOUR_PLACEMENT_ID");
        }
        if ("admob".equals(network)) {
            ArrayList<String> ids = parsePlacements(this.configSource.bannerConfig(network), placement);
            if (ids != null) {
                bannerIds.addAll(ids);
            }
            String string = idResolver.bannerId(placement, network);
            bannerIds.add(string);
            bannerIds = filterIds((ArrayList) bannerIds, "ca-app-pub-3940256099942544/6300978111");
            return bannerIds;
        }
        // Networks other than facebook and admob get null.
        return null;
    }

    private List nativeIdsFor(String placement, String network) {
        List<String> nativeIds = null;
        if ("admob".equals(network)) {
            nativeIds = new ArrayList<>();
            ArrayList<String> ids = parsePlacements(this.configSource.nativeConfig(network), placement);
            if (ids != null) {
                nativeIds.addAll(ids);
            }
            String string = idResolver.nativeId(placement, network);
            nativeIds.add(string);
            nativeIds = filterIds((ArrayList) nativeIds, "ca-app-pub-3940256099942544/2247696110");
        }
        return nativeIds;
    }

    /**
     * Same order as the other formats: remote IDs, then the resolver ID, then filterIds.
     */
    private List interstitialIdsFor(String placement, String network) {
        List<String> interAdIds = null;
        if ("admob".equals(network)) {
            interAdIds = new ArrayList<>();
            ArrayList parsed = parsePlacements(this.configSource.interstitialConfig(network), placement);
            if (parsed != null) {
                interAdIds.addAll(parsed);
            }
            String string = idResolver.interstitialId(placement, network);
            interAdIds.add(string);
            interAdIds = filterIds((ArrayList) interAdIds, "ca-app-pub-3940256099942544/2247696110");
        }
        return interAdIds;
    }


    private List rewardedIdsFor(String placement, String network) {
        List<String> rewardedAdIds = null;
        if ("admob".equals(network)) {
            rewardedAdIds = new ArrayList<>();
            ArrayList<String> list = parsePlacements(this.configSource.rewardedConfig(network), placement);
            if (list != null) {
                rewardedAdIds.addAll(list);
            }
            String string = idResolver.rewardedId(placement, network);
            rewardedAdIds.add(string);
            rewardedAdIds = filterIds((ArrayList) rewardedAdIds, "ca-app-pub-3940256099942544/5224354917");
        }
        return rewardedAdIds;
    }


    // Reorders the list in place, alternating elements taken from the end and the start.
    @Nullable
    public static <T> List<T> interleave(@Nullable List<T> list) {
        // Null lists and single-item lists come back unchanged.
        if (list == null || list.size() < 2) {
            return list;
        }
        // Each pass moves the item at end - i to index i, and moves the item after it to endIndex
        // (the very end on the first pass), stopping when the two indices meet. Traced on
        // [a,b,c,d]: pass 0 gives [d,b,c,a], and pass 1 gives [d,c,b,a].
        for (int i = 0, end = list.size() - 1, mean = end / 2; i <= mean; i++) {
            int endIndex = end - i;
            if (endIndex <= i) {
                break;
            }
            T fromEnd = list.remove(endIndex);
            list.add(i, fromEnd);
            int nextStart = i + 1;
            if (endIndex == nextStart) {
                break;
            }
            T nextStartData = list.remove(nextStart);
            if (i == 0) {
                list.add(nextStartData);
            } else {
                list.add(endIndex, nextStartData);
            }
        }
        return list;
    }

    @NonNull
    @Override
    public ZeAd.AdIdProvider interstitialIds() {
        return this::interstitialIdsFor;
    }

    @NonNull
    @Override
    public ZeAd.AdIdProvider rewardedIds() {
        return this::rewardedIdsFor;
    }

    @NonNull
    @Override
    public ZeAd.AdIdProvider nativeIds() {
        return this::nativeIdsFor;
    }

    @NonNull
    @Override
    public ZeAd.AdIdProvider placementIds(boolean shuffle) {
        // The anonymous provider copies shuffle into a field at construction, so each provider
        // keeps the flag it was created with.
        return new ZeAd.AdIdProvider() {
            private final boolean interleaveIds;

            {
                interleaveIds = shuffle;
            }

            @Override
            public final List<String> getAdIds(@Nullable String placement, @Nullable String network) {
                List<String> screenIds = null;
                if ("admob".equals(network)) {
                    String scrConfig = configSource.placementConfig(network);
                    ArrayList<String> remoteIds = DefaultAdUnitIdProvider.parsePlacements(scrConfig, placement);
                    screenIds = new ArrayList<>();
                    if (remoteIds != null) {
                        screenIds.addAll(remoteIds);
                    }
                    String defaultId = idResolver.placementId(placement, network);
                    screenIds.add(defaultId);
                    // Remote IDs first, resolver ID next, then filterIds. interleave runs only
                    // after filtering, so it also reorders the appended fallback.
                    screenIds = filterIds((ArrayList) screenIds, "ca-app-pub-3940256099942544/1033173712");
                    if (interleaveIds) {
                        screenIds = interleave(screenIds);
                    }
                }
                return screenIds;
            }
        };
    }

    @NonNull
    @Override
    public ZeAd.AdIdProvider appOpenIds() {
        return this::appOpenIdsFor;
    }

    @NonNull
    @Override
    public ZeAd.AdIdProvider bannerIds() {
        return this::bannerIdsFor;
    }

    /**
     * Holds one parsed config entry: a placement name and its non-empty IDs.
     */
    private static final class Placement {
        public String placement;
        public ArrayList ids;
    }
}
