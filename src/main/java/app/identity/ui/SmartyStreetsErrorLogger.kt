/*
 * Sends an address-search failure to the presenter's tracking gateway as a warning-level analytics
 * event with the throwable attached.
 */
package app.identity.ui

import analytics.events5.AnalyticsEvent2
import app.analytics.LogLevel
import app.analytics.identity.IdentityPage
import com.eldarix.auth.implementation.identity.AdditionalInformationPresenter

// Logs a Smarty Streets search error as a warning
class SmartyStreetsErrorLogger(val owner: AdditionalInformationPresenter) : (Throwable) -> Unit {
  override fun invoke(error: Throwable) {
    // The event is tagged with the identity page, and any other parameters keep their defaults.
    owner.trackingGateway.trackEventWithAreaDefaults(AnalyticsEvent2.SMARTY_STREETS_SEARCH_ERROR, IdentityPage.identity, error, logLevel = LogLevel.WARNING)
  }
}
