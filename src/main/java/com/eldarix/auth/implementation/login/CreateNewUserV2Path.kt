package com.eldarix.auth.implementation.login

import com.eldarix.auth.network.response.AuthPfResponse
import com.eldarix.mobile.analytics.events.chrono.UserViewsPage
import com.eldarix.mobile.analytics.events.chrono.page.Page
import melbevan.AuthAnalyticsConstants
import melbevan.LayoutIds
import paths.PageOptions

/**
 * Path to the create user page, version 2.
 *
 * @property flowCoordinator Coordinator of the auth flow.
 * @property createNewUserData Response data for creating a new user.
 */
data class CreateNewUserV2Path(
    val flowCoordinator: AuthPfLoginFlow,
    val createNewUserData: AuthPfResponse.CreateNewUserV2
) : PageOptions(LayoutIds.create_user_page) {

    /**
     * Uses the same layout as CreateNewUserPath. The "sign_up_v2" page name is what keeps the two
     * versions apart in analytics.
     */
    override val pageView: UserViewsPage get() {
        return UserViewsPage(Page("sign_up_v2", AuthAnalyticsConstants.authenticationProductArea))
    }
}
