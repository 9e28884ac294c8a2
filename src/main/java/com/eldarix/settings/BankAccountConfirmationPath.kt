/*
 * Describes the bank account confirmation page for navigation: it inflates its layout and supplies
 * analytics extras and events for the account being confirmed.
 */
package com.eldarix.settings

import analytics.events5.AnalyticsEvent2
import analytics.events5.StandardNamed
import app.analytics.pages2.SecurityCenterPages
import com.eldarix.instruments.network.api.models.BankAccount
import com.eldarix.mobile.analytics.events.chrono.UserViewsPage
import com.eldarix.mobile.analytics.events.chrono.page.Page
import paths.PageOptions

class BankAccountConfirmationPath(
    val bankAccount: BankAccount
) : PageOptions(R.layout.bank_account_confirmation_page) {

    /**
     * The flow is always settings; instrument_ari may be null if the account has no id.
     */
    override fun getExtras(): Map<String, String?> {
        return mapOf(
            "flow" to "settings",
            "instrument_ari" to bankAccount.id
        )
    }

    /**
     * An impression event is returned from getError.
     */
    override fun getError(): StandardNamed? = AnalyticsEvent2.CONFIRM_INSTRUMENT_IMPRESSION

    /**
     * The page view is named bank_account_confirmation inside the security center account area.
     */
    override val pageView: UserViewsPage get() = UserViewsPage(Page(
        "bank_account_confirmation",
        SecurityCenterPages.accountArea
    ))
}
