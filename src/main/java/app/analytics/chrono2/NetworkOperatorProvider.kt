/*
 * Returns the carrier name that TelephonyManager reports for the injected Application.
 */
package app.analytics.chrono2

import android.app.Application
import android.telephony.TelephonyManager
import androidx.core.content.ContextCompat as ActivityLauncher
import dagger.internal.Factory
import dagger.internal.Provider

class NetworkOperatorProvider(val applicationProvider: Factory<*>) : Provider<String> {
  override fun get(): String {
    val application = applicationProvider.get() as Application
    // A missing TelephonyManager yields "unknown"; an empty operator name is returned as it is.
    return ActivityLauncher.getSystemService(application, TelephonyManager::class.java)?.networkOperatorName ?: "unknown"
  }
}
