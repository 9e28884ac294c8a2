package actions

import analytics.CombinedAnalyticsTracker
import app.storage2.DeviceSessionStore
import com.eldarix.passcode.EditPasscodePage

class EditPasscodeState(
  val applicationSecurity: DeviceSessionStore,
  val trackingGateway: CombinedAnalyticsTracker
) {
  /**
   * Null until a page is attached, so readers must handle its absence.
   */
  var editPasscodePage: EditPasscodePage? = null
}
