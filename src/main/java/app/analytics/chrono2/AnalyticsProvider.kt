package app.analytics.chrono2

import android.app.Application
import app.util.threading.ClockHolder
import com.google.firebase.analytics.FirebaseAnalytics
import datetime.Clock
import dagger.internal.Preconditions
import dagger.internal.Provider
import javax.inject.Provider as ValueProvider

  class AnalyticsProvider(
    val provider: ValueProvider<*>,
    val type: Int,
  ): Provider<Any> {
    override fun get(): Any {
      // Type 0 requires an Application provider; any other type expects the provider to
      // yield a Clock, else the cast throws.
      return when (type) {
        0 -> {
          val application = provider.get() as Application
          val instance = FirebaseAnalytics.getInstance(application)
          Preconditions.checkNotNull(instance)
          instance
        }
        else -> ClockHolder(provider.get() as Clock)
      }
    }
  }
