/*
 * Click listener for the rate-app row: it logs the tap event with no properties and then opens the
 * app rating flow.
 */
package settings.ui

import android.view.View
import com.eldarix.settings.SettingsMoreInformationPage
import analytics.events5.AnalyticsEvent2
import analytics.TrackingListener
import appstore.AppRating

internal class RateAppClickListener(private val page: SettingsMoreInformationPage) : View.OnClickListener {
    override fun onClick(view: View?) {
        val presenter = page.presenter
        TrackingListener.Defaults.logEventDefaults(
            presenter.trackingGateway,
            AnalyticsEvent2.IA_PROFILE_RATE_APP_TAPPED,
            null,
            null,
            6
        )
        // The context comes from the presenter's page, not from the clicked view, which may be
        // null.
        AppRating.launch(presenter.page.context)
    }
}
