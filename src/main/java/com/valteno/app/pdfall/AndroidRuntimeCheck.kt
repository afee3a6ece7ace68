package com.valteno.app.pdfall

internal object AndroidRuntimeCheck {
    @JvmStatic
    val isAvailable: Boolean

    init {
        var available = false
        try {
            // The lookup succeeds only on Android, and any failure is swallowed.
            Class.forName("android.os.Build")
            available = true
        } catch (ignored: Throwable) {
            // Android runtime is not available.
        }
        // The flag reflects whether the lookup succeeded.
        isAvailable = available
    }
}
