/*
 * Row model for the permission list: a header with an optional image, or a typed entry with its
 * granted state.
 */
package com.valteno.app.pdfall.ui.activities.onboarding.activities

sealed class PermissionItem {
    data class Header(val text: String, val imageSource: Int?) : PermissionItem()
    data class Item(
        val type: PermissionItemType,
        val title: String, val description: String, val isChecked: Boolean
    ) : PermissionItem()
}
