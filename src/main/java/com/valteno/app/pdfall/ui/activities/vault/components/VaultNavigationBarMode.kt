/*
 * Lists the bar layouts that setMode switches between.
 */
package com.valteno.app.pdfall.ui.activities.vault.components

enum class VaultNavigationBarMode {
    MODE_MEDIA_LIST, MODE_ALBUM_LIST, MODE_TRASH_LIST, MODE_MEDIA_SELECTION
}
