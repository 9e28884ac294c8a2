package app.analytics

import android.app.Application
import app.storage2.EncryptedPrefsFactory
import com.google.firebase.analytics.FirebaseAnalytics
import inject.ApplicationHolder
import inject.Provider2
import providers.Provider

class AnalyticsFactory(
  private val delegate: Provider<*>,
  private val providerId: Int,
) : Provider2 {
  /**
   * Id 0 expects the delegate to supply FirebaseAnalytics. Any other id casts the delegate to
   * ApplicationHolder, and that cast throws if it is not one.
   */
  override fun get(): Any {
    return when (providerId) {
      0 -> {
        val firebaseAnalytics = delegate.get() as FirebaseAnalytics
        return AnalyticsTracker(firebaseAnalytics)
      }
      else -> EncryptedPrefsFactory((delegate as ApplicationHolder).instance as Application)
    }
  }
}
