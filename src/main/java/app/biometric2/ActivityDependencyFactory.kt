/*
 * Builds a new BiometricAuthController on each get() from the activity, biometric manager and
 * tracker providers.
 */
package app.biometric2

import android.app.Activity
import analytics.CombinedAnalyticsTracker
import androidx.fragment.app.FragmentActivity
import app.biometric.BiometricAuthController
import dagger.internal.Provider
import androidx.biometric.BiometricManager

class ActivityDependencyFactory(
  autoInitializeManager: Any,
  private val rootActivity: Provider<Activity>,
  private val biometricManager: Provider<BiometricManager>,
  private val trackingGateway: Provider<*>,
) : Provider<BiometricAuthController> {
  /**
   * The activity must be a FragmentActivity and the tracker a CombinedAnalyticsTracker, or the
   * casts throw ClassCastException.
   */
  override fun get(): BiometricAuthController {
    return BiometricAuthController(
      rootActivity.get() as FragmentActivity,
      biometricManager.get(),
      trackingGateway.get() as CombinedAnalyticsTracker
    )
  }
}
