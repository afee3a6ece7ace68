/*
 * Abstract base for camera engines that passes the options and callback unchanged to CameraEngine
 * and shares one CameraLogger, tagged with this class's simple name, with every subclass.
 */
package com.valteno.app.pdfall;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.otaliastudios.cameraview.CameraLogger;

public abstract class AbstractCameraEngine extends CameraEngine {
    protected static final CameraLogger LOGGER = CameraLogger.create(AbstractCameraEngine.class.getSimpleName());

    public AbstractCameraEngine(@NonNull com.otaliastudios.cameraview.a.a_2 options, @Nullable Callback callback) {
        super(options, callback);
    }
}
