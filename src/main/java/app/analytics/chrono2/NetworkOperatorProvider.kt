package app.analytics.chrono2

import android.app.Application
import android.telephony.TelephonyManager
import compat.ActivityLauncher
import app.savings5.ApplicationHolder
import app.savings5.Provider2

class NetworkOperatorProvider(val applicationProvider: ApplicationHolder) : Provider2<String> {
  override fun get(): String {
    val application = applicationProvider.application as Application
    // Yields "unknown" when no TelephonyManager is returned and also when the operator name is
    // null.
    return ActivityLauncher.getSystemService(application, TelephonyManager::class.java)?.networkOperatorName ?: "unknown"
  }
}
