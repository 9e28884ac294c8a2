package settings.ui

import analytics.events5.AnalyticsEvent2
import android.view.View
import com.eldarix.settings.PersonalInformationPage
import navigation3.NavigationMode

class BillingAddressClickListener(val page: PersonalInformationPage) : View.OnClickListener {

  override fun onClick(
    view: View
  ) {
    with(page.presenter) {
      // The first billingAddressPath argument is null; the callback loads the user again once the
      // envelope reports the new address. Navigation runs before the tap is reported.
      this.page.navigateWithUpdate(
          settingsPathProvider.billingAddressPath(
              null
          ) { refresh() },
          NavigationMode.APPEND
      )

      trackingGateway.logEvent(
          AnalyticsEvent2.IA_PROFILE_PERSONAL_BILLING_ADDRESS_TAPPED
      )
    }
  }
}
