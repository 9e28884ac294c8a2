/*
 * Logs each handled name as a FirebaseAnalytics event with no parameters.
 */
package app.analytics

import com.google.firebase.analytics.FirebaseAnalytics

class AnalyticsTracker(private val firebaseAnalytics: FirebaseAnalytics) : StringListener {
  override fun handle(name: String) {
    firebaseAnalytics.logEvent(name, null)
  }
}
