/*
 * Lets the permission list adapter report a tapped permission row to its host.
 */
package com.valteno.app.pdfall.ui.activities.settings

interface PermissionAdapterActionCallback {

    fun onClickItem(item: PermissionItem.Item)

}
