package com.valteno.app.pdfall.ui.activities.vault.utils

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class UwMediaPickerMediaModel(var mediaPath: String, val mediaType: UwMediaPickerMediaType, var videoDuration: Long = 0):
    Parcelable{}
