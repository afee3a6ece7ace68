/*
 * Models the permission list rows: Header holds a section title, and Item holds a permission type,
 * texts and checked state.
 */
package com.valteno.app.pdfall.ui.activities.settings

sealed class PermissionItem {
    data class Header(val text: String) : PermissionItem()
    data class Item(
        val type: PermissionItemType,
        val title: String,
        val description: String,
        val isChecked: Boolean
    ) : PermissionItem()
}
