/*
 * Dispatches a click on mode, casting target to the page that mode expects. Mode 0 navigates with
 * the presenter, passing a PageCallbackFunction to the mailing address path, and reports the tap
 * after navigating. Other modes track guest mode entry and then append the guest mode path on the
 * onboarding page.
 */
package settings.ui

import analytics.events5.AnalyticsEvent2
import android.view.View
import onboarding.ui.PageCallbackFunction
import com.eldarix.guestmode.implementation.GuestModePath
import com.eldarix.navigation.ui.widget.LoadingLayout
import com.eldarix.onboarding.implementation.OnboardingPage
import com.eldarix.settings.PersonalInformationPage
import navigation3.NavigationMode

/**
 * Mode 0 opens the mailing address editor from the personal information page,
 * any other mode enters guest mode from the onboarding page.
 */
class MailingAddressOrGuestModeClickListener(
  val target: LoadingLayout,
  val mode: Int
) : View.OnClickListener {

  override fun onClick(view: View) {
    when (mode) {
      0 -> {
        val page = target as PersonalInformationPage
        with(page.presenter) {
          this.page.navigateWithUpdate(
              settingsPathProvider.mailingAddressPath(PageCallbackFunction(this, 1)),
              NavigationMode.APPEND
          )

          trackingGateway.reportEvent(AnalyticsEvent2.IA_PROFILE_PERSONAL_MAILING_ADDRESS_TAPPED)
        }
      }
      else -> {
        val page = target as OnboardingPage
        with(page.flow) {
          // Tracking runs before the page changes.
          trackingGateway.trackEvent("onboarding_enter_guest_mode")
          this.page.showItem(GuestModePath, NavigationMode.APPEND)
        }
      }
    }
  }
}
