package app.analytics.chrono2

import android.app.Application
import dagger.internal.Factory
import dagger.internal.Provider
import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsLogger as AnalyticsLogger

class AppEventsLoggerProvider(val applicationProvider: Factory<*>) : Provider<AnalyticsLogger> {
  override fun get(): AnalyticsLogger {
    val application = applicationProvider.get() as Application
    // Initialises the SDK under a lock on its class only when it is not initialised yet, before
    // the logger is created.
    if (!FacebookSdk.isInitialized()) {
      synchronized(FacebookSdk::class.java) {
        FacebookSdk.sdkInitialize(application)
      }
    }
    return AnalyticsLogger.newLogger(application)
  }
}
