// Stand-in for the front camera (no camera device here): a capture writes a generated frame as the
// photo and reports the states a real capture goes through.
package com.valteno.app.pdfall.ui.activities.intruders.camera

import android.graphics.Bitmap
import android.graphics.Color
import java.io.File
import java.io.FileOutputStream

class IntruderCamera {
    fun capture(photo: File, onState: (CameraState) -> Unit) {
        onState(CameraState.Loading())
        try {
            val frame = Bitmap.createBitmap(480, 640, Bitmap.Config.ARGB_8888)
            frame.eraseColor(Color.DKGRAY)
            FileOutputStream(photo).use { frame.compress(Bitmap.CompressFormat.JPEG, 90, it) }
            onState(CameraState.Success(photo.absolutePath))
        } catch (e: Exception) {
            onState(CameraState.Error(e))
        }
    }
}
