/*
 * Lists four background kinds, each tied to a fixed integer from 0 to 3.
 */
package com.valteno.app.pdfall.data

enum class BackgroundType(private val typeValue: Int) {
    LOCAL(0),
    REMOTE(1),
    GRADIENT(2),
    COLOR(3);

    companion object
}
