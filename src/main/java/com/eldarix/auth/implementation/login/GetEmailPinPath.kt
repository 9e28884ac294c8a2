package com.eldarix.auth.implementation.login

import com.eldarix.auth.network.response.AuthPfResponse
import com.eldarix.mobile.analytics.events.chrono.UserViewsPage
import com.eldarix.mobile.analytics.events.chrono.page.Page
import melbevan.AuthAnalyticsConstants
import melbevan.LayoutIds
import paths.PageOptions

/**
 * Path to the email PIN page.
 *
 * @property flowCoordinator Coordinator of the auth flow.
 * @property getEmailPinData Response data for the email PIN step.
 */
data class GetEmailPinPath(
    val flowCoordinator: AuthPfLoginFlow,
    val getEmailPinData: AuthPfResponse.GetEmailPin
) : PageOptions(LayoutIds.mfa_email_pin_page) {

    /**
     * Reports the email PIN page as "email_pin" under the authentication product area. The layout
     * shown is mfa_email_pin_page.
     */
    override val pageView: UserViewsPage get() {
        return UserViewsPage(Page("email_pin", AuthAnalyticsConstants.authenticationProductArea))
    }
}
