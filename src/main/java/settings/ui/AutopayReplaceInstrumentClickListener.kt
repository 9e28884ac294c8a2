/*
 * On click, logs that the instrument replace flow has started, sending the instrument id and the
 * response charges. It then appends a ReplaceAutopayInstrumentPath built from the same instrument
 * and autopay info response read from the page's path.
 */
package settings.ui

import android.view.View
import analytics.events5.AnalyticsEvent2
import com.eldarix.settings.AutopayLoanInfoPage
import com.eldarix.settings.ReplaceAutopayInstrumentPath
import navigation3.NavigationMode

internal class AutopayReplaceInstrumentClickListener(
    private val page: AutopayLoanInfoPage
) : View.OnClickListener {
    override fun onClick(view: View) {
        val path = page.path
        val instrument = path.instrument
        val presenter = page.autopayLoanInfoPresenter
        val response = path.instrumentAutopayInfoResponse
        // Both values in the map come from the page path, so the logged data matches what the new
        // path receives.
        presenter.trackingGateway.logEventDefaults(
            AnalyticsEvent2.INSTRUMENT_REPLACE_FLOW_INITIATED,
            mapOf("original_instrument_ari" to instrument.id, "charges" to response.charges) as Map<String, Any>
        )
        presenter.page.navigateWithUpdate(
            ReplaceAutopayInstrumentPath(instrument, response, null),
            NavigationMode.APPEND
        )
    }
}
