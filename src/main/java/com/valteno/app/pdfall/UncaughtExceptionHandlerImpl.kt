/*
 * Acts as a coroutine exception handler that forwards exceptions to Thread's static
 * uncaught-exception pre-handler, which it finds by reflection, on API 26 and 27 only. On other
 * levels it does nothing.
 */
package com.valteno.app.pdfall

import android.os.Build
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

internal class UncaughtExceptionHandlerImpl : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    @Volatile
    private var _preHandler: Any? = this

    private fun findPreHandler(): Method? {
        val cached = _preHandler
        if (cached != this) return cached as Method?
        return try {
            // Keeps the method only if it is public and static. A missing method or any lookup
            // error caches null.
            Thread::class.java.getDeclaredMethod("getUncaughtExceptionPreHandler").takeIf {
                Modifier.isPublic(it.modifiers) && Modifier.isStatic(it.modifiers)
            }
        } catch (t: Throwable) {
            null
        }.also { _preHandler = it }
    }

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // On API 26 and 27 only, forward to the platform's uncaught exception pre-handler if one exists.
        when (Build.VERSION.SDK_INT) {
            26, 27 -> {
                // invoke gets a null receiver because the method is static; a result that is not
                // an UncaughtExceptionHandler is ignored.
                val preHandler = (findPreHandler()?.invoke(null) as? Thread.UncaughtExceptionHandler)
                preHandler?.uncaughtException(Thread.currentThread(), exception)
            }
        }
    }
}
