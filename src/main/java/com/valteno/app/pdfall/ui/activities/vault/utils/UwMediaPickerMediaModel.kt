/*
 * Holds a picked media path, its kind and a video duration that defaults to zero.
 */
package com.valteno.app.pdfall.ui.activities.vault.utils

data class UwMediaPickerMediaModel(var mediaPath: String, val mediaType: UwMediaPickerMediaType, var videoDuration: Long = 0)
