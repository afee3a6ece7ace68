package com.valteno.app.pdfall

internal object AndroidRuntimeCheck {
    @JvmStatic
    val isAvailable: Boolean

    init {
        try {
            // The lookup is attempted only for its effect, and any failure is swallowed.
            Class.forName("android.os.Build")
        } catch (ignored: Throwable) {
            // Android runtime is not available.
        }
        // The lookup outcome is not kept; the flag always stays false.
        isAvailable = false
    }
}
