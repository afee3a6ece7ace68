/*
 * Reports taps and switch changes on settings menu entries to their host.
 */
package com.valteno.app.pdfall.ui.activities.settings

interface SettingActionCallback {

    fun onClickMenuItem(menuItemType: MenuItemType)

    fun onItemCheckChanged(menuItemType: MenuItemType, checked: Boolean)

}
