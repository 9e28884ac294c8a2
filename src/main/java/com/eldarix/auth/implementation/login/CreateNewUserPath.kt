package com.eldarix.auth.implementation.login

import com.eldarix.auth.network.response.AuthPfResponse
import com.eldarix.mobile.analytics.events.chrono.UserViewsPage
import com.eldarix.mobile.analytics.events.chrono.page.Page
import melbevan.AuthAnalyticsConstants
import melbevan.LayoutIds
import paths.PageOptions

/**
 * Path to the create user page.
 *
 * @property flowCoordinator Coordinator of the auth flow.
 * @property createNewUserData Response data for creating a new user.
 */
data class CreateNewUserPath(
    val flowCoordinator: AuthPfLoginFlow,
    val createNewUserData: AuthPfResponse.CreateNewUser
) : PageOptions(LayoutIds.create_user_page) {

    /**
     * Reports the create user page as "sign_up". CreateNewUserV2Path uses the same layout, so only
     * this page name tells the two apart in analytics.
     */
    override val pageView: UserViewsPage get() {
        return UserViewsPage(Page("sign_up", AuthAnalyticsConstants.authenticationProductArea))
    }
}
