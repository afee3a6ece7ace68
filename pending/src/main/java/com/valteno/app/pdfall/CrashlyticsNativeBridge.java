/*
 * Forwards native crash calls to a component that becomes available later through a
 * DeferredComponent. The constructor registers a callback that stores the component in an atomic
 * reference once it is provided. Until then, getSessionFiles returns a shared object whose getters
 * all return null, and both crash-data checks return false. openSession does not read that
 * reference. It registers its own callback instead, so the open goes through the provider handed
 * to that callback even while the reference is still empty.
 */
package com.valteno.app.pdfall;

import androidx.annotation.NonNull;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

import java.io.File;
import java.util.concurrent.atomic.AtomicReference;

public final class CrashlyticsNativeBridge implements NativeCrashComponent {
    /**
     * Stays empty until onNativeAvailable runs. It is an AtomicReference so that a value set in
     * the availability callback is visible to readers on any thread.
     */
    private final AtomicReference<NativeCrashComponent> nativeComponent = new AtomicReference<>(null);

    /**
     * One shared instance is returned for every session id while no component is present.
     */
    private static final NativeSessionFiles NO_OP_FILES = new NoOpSessionFiles();


    /**
     * Takes the component from the provider at call time instead of from nativeComponent, which
     * may not be set yet.
     */
    private static void openDeferredSession(
            final String sessionId,
            final String generator,
            final long timestamp,
            final NativeSessionData sessionData,
            final ComponentProvider deferredNativeSdk) {
        ((NativeCrashComponent) deferredNativeSdk.get()).openSession(sessionId, generator, timestamp, sessionData);
    }

    private void onNativeAvailable(final ComponentProvider deferredNativeSdk) {
        CrashLogger.getLogger().debug("Crashlytics native component now available.");
        this.nativeComponent.set((NativeCrashComponent) deferredNativeSdk.get());
    }

    public CrashlyticsNativeBridge(final DeferredComponent<NativeCrashComponent> deferredNativeComponent) {
        this.deferredComponent = deferredNativeComponent;
        deferredNativeComponent.whenAvailable(
                (deferredNativeProvider) -> {
                    onNativeAvailable(deferredNativeProvider);
                });
    }

    private final DeferredComponent<NativeCrashComponent> deferredComponent;

    @Override
    @NonNull
    public NativeSessionFiles getSessionFiles(@NonNull final String sessionId) {
        // Read once into a local so the null check and the call use the same value, even if the
        // callback sets the reference in between.
        final NativeCrashComponent deferredNative = nativeComponent.get();

        return deferredNative == null ? NO_OP_FILES : deferredNative.getSessionFiles(sessionId);
    }

    @Override
    public void openSession(@NonNull final String sessionId, @NonNull final String generator, final long timestamp, @NonNull final NativeSessionData sessionData) {
        CrashLogger.getLogger().info("Deferring native open session: " + sessionId);
        deferredComponent.whenAvailable(
                (deferredNativeSdk) -> {
                    openDeferredSession(
                            sessionId, generator, timestamp, sessionData, deferredNativeSdk);
                });
    }

    @Override
    public boolean hasCrashDataForCurrentSession() {
        NativeCrashComponent deferredNative = nativeComponent.get();
        // Returns false when no component is set; the && keeps the call from reaching a null
        // reference.
        return deferredNative != null && deferredNative.hasCrashDataForCurrentSession();
    }

    @Override
    public boolean hasCrashDataForSession(@NonNull final String sessionId) {
        NativeCrashComponent deferredNative = nativeComponent.get();
        return deferredNative != null && deferredNative.hasCrashDataForSession(sessionId);
    }

    private static final class NoOpSessionFiles implements NativeSessionFiles {
        @Override
        public File getMinidumpFile() {
            return null;
        }

        @Override
        public CrashlyticsReport.a getExitInfo() {
            return null;
        }

        @Override
        public File getMetadataFile() {
            return null;
        }

        @Override
        public File getSessionFile() {
            return null;
        }

        @Override
        public File getAppFile() {
            return null;
        }

        @Override
        public File getDeviceFile() {
            return null;
        }

        @Override
        public File getOsFile() {
            return null;
        }
    }
}
