/*
 * Application singleton that sets up logging, crash and error handling, billing, ads, analytics,
 * the scan task context, the history database and the crop detector in a fixed order in onCreate.
 * It keeps itself in a static field for get(), answers foreground and top-most queries through the
 * activity tracker, and turns files into content URIs via a FileProvider authority.
 */
package com.valteno.app.pdfall

import android.app.Activity
import android.net.Uri
import android.os.Build
import androidx.core.content.FileProvider
import com.scanlibrary.ScanActivity
import com.valteno.app.pdfall.data.database.HistoryDataBase
import com.valteno.app.pdfall.ui.activities.billing.BillingSharedData
import com.valteno.app.pdfall.ui.base.BaseActivity
import com.valteno.support.application.BaseApplication
import java.io.File
import me.pqpo.smartcropperlib.SmartCropper

class App : BaseApplication() {
  private var debug = false

  private fun logDeviceInfo() {
    val appLocale = LocaleHelper.currentLocale()
    // Language is taken from the device's first locale, while country comes from the app locale.
    val deviceLocale = resources.configuration.locales[0]
    Analytics.logEvent(this, null, mapOf(
      "language" to deviceLocale.displayLanguage,
      "country" to appLocale.displayCountry,
      "app_version" to "1.06.01",
      "os_version" to Build.VERSION.SDK_INT.toString()
    ))
  }

  override fun isDebug(): Boolean {
    return debug
  }

  override fun onCreate() {
    super.onCreate()

    // Set before any other setup so code run during initialization can already call get().
    instance = this

    // Read once; this single flag drives isDebug(), both loggers and analytics debug mode.
    val debugEnabled = AppConfig.getInstance().isDebug()

    if (debugEnabled) {
      Logger2.logDebug("SHA1::HASHED:: " + SignatureHelper.hashedSha1(this))
      Logger2.logInfo(App::class.java.simpleName, "onCreate")
    }

    debug = debugEnabled
    Logger2.enabled = debugEnabled
    Logger3.enabled = debugEnabled
    Analytics.instance().setDebug(debugEnabled)

    CrashReporter.init(this)
    ErrorHandler.install(this)

    registerActivityTracker(ActivityVisibilityChecker())
    BillingSharedData.create(this, AppConfig.get())
    // The ad policy counts as visible only once the first run is over.
    appAdChecker = AppAdPolicy(!AppSettings.getInstance(this).isFirstRun)

    MobileAdsInitializer.getInstance().initialize(this, null, null)
    AdTracker.instance().init("1.06.01", AppConfig2.getInstance().createConfigSnapshot(), AppSettings.getInstance().isPro)

    PdfScanTask.setContext(this)
    HistoryDataBase.initialize(this)

    Logger2.enabled = Logger3.enabled
    logDeviceInfo()

    // Crop library
    initCropper()
  }


  fun getUriForPath(path: String?): Uri? {
    // Blank or missing paths yield null instead of reaching FileProvider, which throws for files
    // outside its configured roots.
    if (path == null || path.isBlank())
      return null
    val file = File(path)
    return FileProvider.getUriForFile(applicationContext, "com.valteno.app.pdfall.provider", file)
  }

  fun getUriForFile(file: File): Uri {
    return FileProvider.getUriForFile(applicationContext, "com.valteno.app.pdfall.provider", file)
  }

  /**
   * Tries to build the image detector up to attempt times, logging each failure; with the default
   * of 2, two failures end quietly with no exception.
   */
  fun initCropper(attempt: Int = 2) {
    if (attempt < 1) return
    try {
      SmartCropper.buildImageDetector(this)
    } catch (error: Exception) {
      Logger2.logError(error)
      initCropper(attempt -1)
    }
  }

  override fun isActivityInTopMost(activity: Activity?): Boolean {
    val tracker = activityTracker
    return tracker != null && tracker.isTopMost(activity)
  }

  override fun isAppInForeground(): Boolean {
    val tracker = activityTracker
    return tracker != null && tracker.isAppInForeground
  }

  internal class ActivityVisibilityChecker : ActivityTracker.Callback {

    override fun isAppOpenActivity(activity: Activity): Boolean {
      return activity is AppOpenActivity
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun isExcludedActivity(activity: Activity): Boolean {
      val className = activity.javaClass.name

      // Activities of the app's own base class, the scan screen and any class whose name starts
      // with the image picker package, matched case-insensitively, are excluded.
      return activity is BaseActivity<*>
        || activity is ScanActivity
        || className.startsWith("com.nguyenhoanglam.imagepicker", true)
    }

  }

  /**
   * Ad toggle whose visibility is fixed at construction, while the enabled and ready states are
   * reread on every call.
   */
  class AppAdPolicy(private val isVisible: Boolean) : ToggleState {
    override fun isEnabled(): Boolean {
      return BillingSharedData.getInstance().isPremium
    }

    override fun isReady(): Boolean {
      // If config is not loaded or in debug mode
      return !AppConfig.get().isLoaded() || AppConfig.get().isDebug()
    }

    override fun isVisible(): Boolean {
      return this.isVisible
    }
  }



  companion object {

    private var instance: App? = null

    @JvmStatic
    fun get(): App {
      // Throws if called before onCreate has stored the instance.
      return instance!!
    }
  }

  var appAdChecker: ToggleState? = null
    private set

  var showIAPFromExport = 0
}
