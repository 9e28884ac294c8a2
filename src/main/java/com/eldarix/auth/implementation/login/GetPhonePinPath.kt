package com.eldarix.auth.implementation.login

import com.eldarix.auth.network.response.AuthPfResponse
import com.eldarix.mobile.analytics.events.chrono.UserViewsPage
import com.eldarix.mobile.analytics.events.chrono.page.Page
import melbevan.AuthAnalyticsConstants
import melbevan.LayoutIds
import paths.PageOptions

/**
 * Path to the verify phone number page.
 *
 * @property flowCoordinator Coordinator of the auth flow.
 */
data class GetPhonePinPath(
    val flowCoordinator: AuthPfLoginFlow,
    val getPhonePinData: AuthPfResponse.GetPhonePin
) : PageOptions(LayoutIds.verify_phone_number_page) {

    /**
     * Reports the verify phone number page as "phone_pin" under the authentication product area.
     */
    override val pageView: UserViewsPage get() {
        return UserViewsPage(Page("phone_pin", AuthAnalyticsConstants.authenticationProductArea))
    }
}
