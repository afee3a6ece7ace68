package com.valteno.app.pdfall.ui.activities.vault.utils

enum class DirectoryType {
    CACHE, //Internal storage cache
    EXTERNAL, //External storage
}
