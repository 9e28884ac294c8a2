/*
 * Navigation key for the passcode page. It names the layout and its fade-in animation, and it
 * carries an optional page history that returnToHistory re-enqueues after unlock.
 */
package com.eldarix.auth.implementation.login

import com.eldarix.mobile.analytics.events.chrono.UserViewsPage
import melbevan.AuthAnalyticsConstants
import melbevan.LayoutIds
import paths.PageOptions

data class VerifyUserPinPath(
    val history: List<PageOptions>?,
) : PageOptions(
    LayoutIds.verify_user_passcode_page,
    PageOptions.PageAnimation.FADE_IN,
) {
    override val pageView: UserViewsPage
        get() = UserViewsPage(
            AuthAnalyticsConstants.verifyPasscodePage,
            "user_views_verify_passcode_page",
        )
}
