/*
 * Describes the autopay loan info page for navigation: it inflates autopay_loan_info_page and
 * supplies the instrument id, the autopay charges and analytics events for that page.
 */
package com.eldarix.settings

import analytics.events5.AnalyticsEvent2
import analytics.events5.StandardNamed
import app.analytics.pages2.AnalyticsPages
import com.eldarix.instruments.network.api.models.Instrument
import com.eldarix.mobile.analytics.events.chrono.UserViewsPage
import com.eldarix.settings.network.response.InstrumentAutopayInfoResponse
import paths.PageOptions

data class AutopayLoanInfoPath(
    val instrument: Instrument,
    val instrumentAutopayInfoResponse: InstrumentAutopayInfoResponse
) : PageOptions(
    R.layout.autopay_loan_info_page
) {

    /**
     * Extras carry the instrument's id under original_instrument_ari and the response's charges
     * value as is; either value may be null.
     */
    override fun getExtras(): Map<String, Any?> = mapOf(
        "original_instrument_ari" to instrument.id,
        "charges" to instrumentAutopayInfoResponse.charges
    )

    override fun getError(): StandardNamed? = AnalyticsEvent2.AUTOPAY_LOAN_INFO_IMPRESSION

    /**
     * The page view is recorded under the instrument removal page, not a page of its own.
     */
    override val pageView: UserViewsPage get() = UserViewsPage(AnalyticsPages.instrumentRemovalPage)
}
