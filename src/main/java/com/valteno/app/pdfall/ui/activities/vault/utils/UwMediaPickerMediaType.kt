/*
 * Lists the three kinds of media a picker item can be.
 */
package com.valteno.app.pdfall.ui.activities.vault.utils

enum class  UwMediaPickerMediaType {
    IMAGE,
    VIDEO,
    FILE
}
