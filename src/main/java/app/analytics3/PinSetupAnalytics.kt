/*
 * Collects the analytics names used during PIN setup: three event name strings, plus two screen
 * pages that share one onboarding product area.
 */
package app.analytics3

import com.eldarix.mobile.analytics.events.chrono.page.Page
import com.eldarix.mobile.analytics.events.chrono.page.ProductArea

object PinSetupAnalytics {

  val area = ProductArea("onboarding")

  val pinSetupCompleteEvent = "pin_setup_complete"

  val forgotPinEvent = "forgot_pin"

  val skipPinSetupEvent = "skip_pin_setup"

  val setupPinPage = Page(
    name = "setup_pin_screen",
    productArea = area,
  )

  val confirmPinPage = Page(
    name = "confirm_pin_screen",
    productArea = area,
  )
}
