/*
 * Camera progress as distinct states; Success and Error keep their path or cause private.
 */
package com.valteno.app.pdfall.ui.activities.intruders.camera

sealed class CameraState {
    class Idle : CameraState()
    class Loading : CameraState();
    class Success(private val filePath: String) : CameraState()
    class Error(private val error: Throwable) : CameraState()
}
