package app.analytics.chrono2

import android.app.Application
import dagger.internal.Factory
import dagger.internal.Provider
import eventlogging.AnalyticsLogger

class AppEventsLoggerProvider(val applicationProvider: Factory<*>) : Provider<AnalyticsLogger> {
  override fun get(): AnalyticsLogger {
    val application = applicationProvider.get() as Application
    // Calls i(application) under a lock on the e_2 class only when d() returns false, before the
    // logger is created.
    if (!com.facebook.e_2.d()) {
      synchronized(com.facebook.e_2::class.java) {
        com.facebook.e_2.i(application)
      }
    }
    return AnalyticsLogger.newLogger(application)
  }
}
