/*
 * On click, opens the reported income envelope page on top of the current page, then logs the tap.
 */
package settings.ui

import android.view.View
import analytics.events5.AnalyticsEvent2
import app.analytics.pages2.SecurityCenterPages
import app.settings.pages.ReportedIncomePage
import com.eldarix.envelope.page.EnvelopePath
import com.eldarix.settings.PersonalInformationPage
import envelope2.EnvelopeErrorReporter
import navigation3.NavigationMode

class PersonalIncomeClickListener(private val page: PersonalInformationPage) :
    View.OnClickListener {
  override fun onClick(view: View) {
    // The page is built from the presenter's envelope, locale resolver and serializer. Its error
    // reporter is tagged with the product flows SDK error event and the account area page.
    page.presenter.page.navigateWithUpdate(
        EnvelopePath(
            ReportedIncomePage(
                EnvelopeErrorReporter(page.presenter.trackingGateway,
                    AnalyticsEvent2.PRODUCT_FLOWS_SDK_ERROR,
                    SecurityCenterPages.accountArea),
                page.presenter.envelope,
                page.presenter.localeResolver,
                page.presenter.jsonToPojoSerializer)),
        NavigationMode.APPEND)
    // The tap is logged only after the navigation request has been made.
    page.presenter.trackingGateway.logEventDefaults(
        AnalyticsEvent2.IA_PROFILE_PERSONAL_REPORTED_INCOME_TAPPED)
  }
}
