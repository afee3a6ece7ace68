/*
 * Holds ads of type T in per-placement lists keyed by a normalized placement name, where a null or
 * blank name means "common" and "common" lookups span all placements. The query methods (get,
 * isReady, hasLoaded) read without removing, while the pop methods remove the ad they return. Both
 * kinds prefer ads reporting isAdLoaded over ones that only report hasLoadableAd. Whether a
 * request may be served from another placement depends on the fallbackEnabled field together with
 * each call's strict argument. An ad being displayed is tracked separately through setCurrent, and
 * release later takes it out of the pool and destroys it.
 */
package com.valteno.support.ads.core;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valteno.app.pdfall.Logger3;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class AdPool<T extends ZeAd> {
    /**
     * Lists per normalized placement key; a key is created on the first add and stays in the map
     * even after its list is emptied.
     */
    private final HashMap<String, List<T>> ads;
    /**
     * The ad last passed to setCurrent; it need not be in the pool, and release removes it from
     * the pool, destroys it and clears this field.
     */
    private T current;
    /**
     * When true, placement lookups and pops may return an ad from another placement; several
     * methods also allow this when their strict argument is true.
     */
    private boolean fallbackEnabled;
    private final String tag;

    public AdPool(@Nullable String name) {
        // Fallback to other placements is enabled by default.
        this(true, name);
    }

    /**
     * Removes and returns the ad at index in the placement's list, or null when the list is
     * missing or the index is out of range, so callers may pass an unset index of -1.
     */
    private T takeAt(@NonNull String placement, int index) {
        List<T> list = this.ads.get(normalizePlacement(placement));
        if (list != null && !list.isEmpty() && index >= 0 && index < list.size()) {
            return list.remove(index);
        }
        return null;
    }

    /**
     * True when any ad in the list is loaded or has a loadable ad; the first ad with a loadable ad
     * only sets hasAny and skips its own loaded check, but that still yields true at the end.
     */
    private static boolean isLoadedInList(@Nullable List list) {
        if (list == null || list.isEmpty()) {
            return false;
        }
        boolean hasAny = false;
        for (int i = 0; i < list.size(); i++) {
            ZeAd ad = (ZeAd) list.get(i);
            if (!hasAny && ad.hasLoadableAd()) {
                hasAny = true;
            } else if (ad.isAdLoaded()) {
                return true;
            }
        }
        return hasAny;
    }

    @NonNull
    public static String normalizePlacement(@Nullable String placement) {
        // Null, empty or whitespace-only names become "common"; other names are kept untrimmed, so
        // " top" and "top" are distinct keys.
        return (TextUtils.isEmpty(placement) || placement.trim().isEmpty()) ? "common" : placement;
    }

    public AdPool(boolean fallbackEnabled, @Nullable String tag) {
        this.current = null;
        this.ads = new HashMap<>();
        this.fallbackEnabled = fallbackEnabled;
        // For example, tag "main" gives "ZeAdPool<main>", and a null or empty tag gives
        // "ZeAdPool".
        this.tag = "ZeAdPool" + (TextUtils.isEmpty(tag) ? "" : "<" + tag + ">");
    }

    public void release() {
        if (this.current == null) {
            return;
        }
        // Removal matches by creation time, so the pool entry is dropped before the ad is
        // destroyed.
        remove(this.current);
        this.current.destroy();
        this.current = null;
    }

    @Nullable
    public T get(@Nullable String placement) {
        // Passing strict true means an empty or missing placement always falls back to any ad in
        // the pool.
        return getAd(placement, true);
    }

    @Nullable
    public T getAd(@Nullable String placement, boolean strict) {
        String normalizedPlacement = normalizePlacement(placement);
        if ("common".equals(normalizedPlacement) && (strict || this.fallbackEnabled)) {
            return getAnyAd(true);
        }
        List<T> list = this.ads.get(normalizePlacement(normalizedPlacement));
        T ad = (list == null || list.isEmpty()) ? null : list.get(0);
        return (ad != null || (!strict && !this.fallbackEnabled)) ? ad : getAnyAd(true);
    }

    @Nullable
    public T getAnyAd(boolean preferLoaded) {
        T fallback = null;
        for (List<T> list : this.ads.values()) {
            for (int i = 0; i < list.size(); i++) {
                T ad = list.get(i);
                if (ad.isAdLoaded()) {
                    return ad;
                }
                if (fallback == null && ad.hasLoadableAd()) {
                    if (!preferLoaded) {
                        return ad;
                    }
                    fallback = ad;
                }
            }
        }
        return fallback;
    }

    /**
     * Counts every entry, loaded or not; emptied lists add zero.
     */
    public int size() {
        if (this.ads.isEmpty()) {
            return 0;
        }
        int total = 0;
        for (List<T> list : this.ads.values()) {
            total += list.size();
        }
        return total;
    }

    public boolean isCurrentShowing() {
        return this.current != null && this.current.isShown();
    }

    /**
     * Applies the isLoadedInList rule across all placements: true when any ad is loaded or has a
     * loadable ad.
     */
    public boolean isAnyReady() {
        if (this.ads.isEmpty()) {
            return false;
        }
        boolean hasAny = false;
        for (List<T> list : this.ads.values()) {
            for (int i = 0; i < list.size(); i++) {
                ZeAd element = list.get(i);
                if (!hasAny && element.hasLoadableAd()) {
                    hasAny = true;
                } else if (element.isAdLoaded()) {
                    return true;
                }
            }
        }
        return hasAny;
    }

    /**
     * "common" checks the whole pool; any other name checks only its own list, with no fallback.
     */
    public boolean isReady(@Nullable String placement) {
        String normalizedPlacement = normalizePlacement(placement);
        if ("common".equals(normalizedPlacement)) {
            return isAnyReady();
        }
        return isLoadedInList(this.ads.get(normalizedPlacement));
    }

    /**
     * Unlike isAnyReady, only ads reporting isAdLoaded count here.
     */
    public boolean hasAnyLoaded() {
        if (this.ads.isEmpty()) {
            return false;
        }
        for (List<T> list : this.ads.values()) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).isAdLoaded()) {
                    return true;
                }
            }
        }
        return false;
    }

    public boolean hasLoaded(@Nullable String placement) {
        String normalizedPlacement = normalizePlacement(placement);
        // As in isReady, "common" covers the whole pool, while other placements check only their
        // own list for a loaded ad.
        if ("common".equals(normalizedPlacement)) {
            return hasAnyLoaded();
        }
        List<T> list = this.ads.get(normalizedPlacement);
        if (list == null || list.isEmpty()) {
            return false;
        }
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isAdLoaded()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Null ads are ignored. The ad is appended, so get returns the earliest added ad for a
     * placement, and adding the same ad twice stores it twice.
     */
    public void add(@Nullable String placement, @NonNull T ad) {
        if (ad == null) {
            return;
        }
        String normalizedPlacement = normalizePlacement(placement);
        List<T> list = this.ads.get(normalizedPlacement);
        if (list == null) {
            list = new ArrayList<>();
        }
        list.add(ad);
        if (Logger3.enabled) {
            Logger3.log(this.tag, "put checkedPlacement: " + normalizedPlacement + ", before size: " + list.size());
        }
        this.ads.put(normalizedPlacement, list);
    }

    /**
     * Only records the ad for isCurrentShowing and release; it does not add it to the pool, and a
     * null argument keeps the previous value.
     */
    public void setCurrent(@NonNull T ad) {
        if (ad == null) {
            return;
        }
        this.current = ad;
    }

    /**
     * Matches by getCreationTime rather than identity, so any ad with the same creation time
     * counts. Only the first match is removed, and returning right after stops iteration over the
     * list just modified. Returns false for null or no match.
     */
    public boolean remove(@NonNull T ad) {
        if (ad == null) {
            return false;
        }
        long creationTime = ad.getCreationTime();
        for (String key : this.ads.keySet()) {
            List<T> list = this.ads.get(key);
            for (int i = 0; i < list.size(); i++) {
                ZeAd anyAd = list.get(i);
                if (anyAd.getCreationTime() == creationTime) {
                    takeAt(key, i);
                    return true;
                }
            }
        }
        return false;
    }

    @Nullable
    public T popPreferred(@Nullable String placement, boolean strict) {
        String currentAd = null;
        String fallbackKey = null;
        String preferredKey = normalizePlacement(placement);
        int absIdx = -1;
        int fallbackIdx = -1;
        for (String key : this.ads.keySet()) {
            List<T> list = this.ads.get(key);
            for (int i = 0; i < list.size(); i++) {
                T element = list.get(i);
                if (element.isAdLoaded()) {
                    if (preferredKey.equals(key)) {
                        return list.remove(i);
                    }
                    if (fallbackKey == null) {
                        fallbackKey = key;
                        fallbackIdx = i;
                    }
                } else if (element.hasLoadableAd() && (preferredKey.equals(key) || currentAd == null)) {
                    absIdx = i;
                    currentAd = key;
                }
            }
        }
        // With fallback or strict, a loaded ad from another placement wins over a merely loadable
        // one. Example: if preferred "a" holds only loadable X and "b" holds loaded Y, strict
        // gives Y, while non-strict without fallback gives X.
        if (this.fallbackEnabled || strict) {
            if (fallbackKey != null) {
                return takeAt(fallbackKey, fallbackIdx);
            }
            if (currentAd != null) {
                return takeAt(currentAd, absIdx);
            }
        }
        // Without fallback, only a candidate from the preferred placement may be taken; "common"
        // has no special meaning in this method.
        if (preferredKey.equals(currentAd)) {
            return takeAt(currentAd, absIdx);
        }
        return null;
    }

    @Nullable
    public T popLoaded(@Nullable String placement) {
        return popLoadedFor(placement, true);
    }

    @Nullable
    public T popLoadedFor(@Nullable String placement, boolean strict) {
        String fallbackKey = normalizePlacement(placement);
        String fallbackLoadedKey = null;
        int fallbackLoadedIdx = -1;
        for (String key : this.ads.keySet()) {
            List<T> list = this.ads.get(key);
            for (int i = 0; i < list.size(); i++) {
                ZeAd anyAd = list.get(i);
                if (anyAd.isAdLoaded()) {
                    if (fallbackKey.equals(key)) {
                        return list.remove(i);
                    }
                    if (fallbackLoadedKey == null) {
                        fallbackLoadedKey = key;
                        fallbackLoadedIdx = i;
                    }
                }
            }
        }
        if ((this.fallbackEnabled || strict) && fallbackLoadedKey != null) {
            return takeAt(fallbackLoadedKey, fallbackLoadedIdx);
        }
        return null;
    }

    @Nullable
    public T popAny(boolean strict) {
        String preferLoadableKey = null;
        int preferLoadableIdx = -1;
        for (String key : this.ads.keySet()) {
            List<T> list = this.ads.get(key);
            for (int i = 0; i < list.size(); i++) {
                ZeAd anyAd = list.get(i);
                if (anyAd.isAdLoaded() || (anyAd.hasLoadableAd() && !strict)) {
                    return takeAt(key, i);
                }
                // Otherwise remember the last ad seen
                preferLoadableKey = key;
                preferLoadableIdx = i;
            }
        }
        if (preferLoadableKey != null) {
            return takeAt(preferLoadableKey, preferLoadableIdx);
        }
        return null;
    }

    /**
     * Destroys and removes every ad whose isReadyToShow is false. Walking each list backwards
     * keeps the indices of unvisited entries valid during removal, and emptied lists stay in the
     * map.
     */
    public void trimUnused() {
        if (this.ads.isEmpty()) {
            return;
        }
        for (List<T> list : this.ads.values()) {
            for (int i = list.size() - 1; i >= 0; i--) {
                ZeAd ad = list.get(i);
                if (!ad.isReadyToShow()) {
                    ad.destroy();
                    list.remove(i);
                }
            }
        }
    }
}
