package settings.ui

import analytics.events5.AnalyticsEvent2
import android.view.View
import onboarding.ui.PageFunction
import com.eldarix.settings.PersonalInformationPage
import navigation3.NavigationMode

class BillingAddressClickListener(val page: PersonalInformationPage) : View.OnClickListener {

  override fun onClick(
    view: View
  ) {
    with(page.presenter) {
      // The first billingAddressPath argument is null and PageFunction with mode 1 is the
      // callback; navigation runs before the tap is reported.
      this.page.navigateWithUpdate(
          settingsPathProvider.billingAddressPath(
              null,
              PageFunction(this, 1)
          ),
          NavigationMode.APPEND
      )

      trackingGateway.reportEvent(
          AnalyticsEvent2.IA_PROFILE_PERSONAL_BILLING_ADDRESS_TAPPED
      )
    }
  }
}
