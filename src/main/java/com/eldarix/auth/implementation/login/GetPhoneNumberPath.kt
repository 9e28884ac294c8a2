/*
 * Route data for the phone-number page, pairing its layout with the login flow and the
 * GetPhoneNumber response.
 */
package com.eldarix.auth.implementation.login

import com.eldarix.auth.network.response.AuthPfResponse
import com.eldarix.mobile.analytics.events.chrono.UserViewsPage
import com.eldarix.mobile.analytics.events.chrono.page.Page
import melbevan.AuthAnalyticsConstants
import melbevan.LayoutIds
import paths.PageOptions

/**
 * Path to the provide phone number page.
 *
 * @property flowCoordinator Coordinator of the auth flow.
 */
data class GetPhoneNumberPath(
    val flowCoordinator: AuthPfLoginFlow,
    private val getPhoneNumberData: AuthPfResponse.GetPhoneNumber
) : PageOptions(LayoutIds.provide_phone_number_page) {

    /**
     * A getter, so each read builds a new UserViewsPage named "phone_number"; the private response
     * still takes part in the data class's equals and copy.
     */
    override val pageView: UserViewsPage get() {
        return UserViewsPage(Page("phone_number", AuthAnalyticsConstants.authenticationProductArea))
    }
}
