/*
 * Lists the filters for trash contents: all items, media only, or folders only.
 */
package com.valteno.app.pdfall.ui.activities.vault.fragments

enum class TrashFilter {
    FILTER_ALL, FILTER_MEDIA, FILTER_FOLDER
}
