package app.analytics

import android.app.Application
import app.storage2.EncryptedPrefsFactory
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.internal.Factory
import dagger.internal.Provider

class AnalyticsFactory(
  private val delegate: Provider<*>,
  private val providerId: Int,
) : Provider<Any> {
  /**
   * Id 0 expects the delegate to supply FirebaseAnalytics. Any other id casts the delegate to
   * Factory, and that cast throws if it is not one.
   */
  override fun get(): Any {
    return when (providerId) {
      0 -> {
        val firebaseAnalytics = delegate.get() as FirebaseAnalytics
        return AnalyticsTracker(firebaseAnalytics)
      }
      else -> EncryptedPrefsFactory((delegate as Factory<*>).get() as Application)
    }
  }
}
