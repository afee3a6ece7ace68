package com.valteno.app.pdfall

import com.valteno.app.pdfall.ui.activities.vault.components.VaultNavigationBar

/** A vault tab: it takes the shared navigation bar when it is shown. */
interface VaultNavigationListener : AlbumActionListener {
    fun attachNavigationBar(navBar: VaultNavigationBar) = setNavigationBar(navBar)
}
