/*
 * Holds the session store and analytics tracker for the confirm-edit passcode page.
 */
package actions

import analytics.CombinedAnalyticsTracker
import app.storage2.DeviceSessionStore
import com.eldarix.passcode.ConfirmEditPasscodePage

class ConfirmEditPasscodeState(
  val applicationSecurity: DeviceSessionStore,
  val trackingGateway: CombinedAnalyticsTracker
) {
  /**
   * Must be assigned before it is read, or UninitializedPropertyAccessException is thrown.
   */
  lateinit var confirmEditPasscodePage: ConfirmEditPasscodePage
}
