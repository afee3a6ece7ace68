/*
 * Sort choices. The order matters because the popup indexes values() directly.
 */
package com.valteno.app.pdfall.ui.activities.vault.components

enum class VaultSortMode {
    NO_SORT, SORT_BY_NAME, SORT_BY_TYPE, SORT_BY_DATE
}
