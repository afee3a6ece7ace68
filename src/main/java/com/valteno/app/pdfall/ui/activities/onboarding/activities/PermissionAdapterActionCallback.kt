/*
 * Receives the permission item the user tapped.
 */
package com.valteno.app.pdfall.ui.activities.onboarding.activities

interface PermissionAdapterActionCallback {
    fun onClickItem(
        itemId: PermissionItem.Item
    )
}
