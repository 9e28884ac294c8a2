package settings.ui

import analytics.events5.AnalyticsEvent2
import android.view.View
import com.eldarix.settings.PersonalInformationPage
import navigation3.NavigationMode
import app.analytics.pages2.SecurityCenterPages

class PhoneChangeClickListener(val page: PersonalInformationPage) : View.OnClickListener {

  override fun onClick(
    view: View
  ) {
    // Each tap fires two tracking calls: trackEvent on the page's tracker before navigating, and
    // logEvent on the presenter's after.
    page.trackingGateway.trackEvent("sspc_entrypoint", SecurityCenterPages.profilePage)

    with(page.presenter) {
      this.page.navigateWithUpdate(
          settingsPathProvider.phoneChangePath(),
          NavigationMode.APPEND
      )

      trackingGateway.logEvent(AnalyticsEvent2.IA_PROFILE_PERSONAL_PHONE_CHANGE_TAPPED)
    }
  }
}
