/*
 * Callback contract for ad lifecycle events, each keyed by a nullable placement id, plus one
 * failure callback that carries a VungleError.
 */
package com.valteno.app.pdfall

import com.vungle.ads.VungleError

interface AdEventListener {
    fun onAdStart(placementId: String?)

    fun onAdImpression(placementId: String?)

    fun onAdEnd(placementId: String?)

    fun onAdClick(placementId: String?)

    fun onAdRewarded(placementId: String?)

    fun onAdLeftApplication(placementId: String?)

    fun onFailure(error: VungleError)
}
