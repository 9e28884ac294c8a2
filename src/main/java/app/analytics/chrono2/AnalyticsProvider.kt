package app.analytics.chrono2

import android.app.Application
import app.util.threading.ClockHolder
import com.google.firebase.analytics.FirebaseAnalytics
import datetime.Clock
import app.savings5.ApplicationHolder
import app.savings5.Preconditions2
import app.savings5.Provider2
import inject.ValueProvider

  class AnalyticsProvider(
    val provider: ValueProvider<*>,
    val type: Int,
  ): Provider2<Any> {
    override fun get(): Any {
      // Type 0 requires an ApplicationHolder provider; any other type expects the provider to
      // yield a Clock, else the cast throws.
      return when (type) {
        0 -> {
          val application = (provider as ApplicationHolder).application as Application
          val instance = FirebaseAnalytics.getInstance(application)
          Preconditions2.checkNotNull(instance)
          instance
        }
        else -> ClockHolder(provider.get() as Clock)
      }
    }
  }
