/*
 * Navigation key for the opt-in page, linking it to its layout id and carrying the screens that
 * replace it afterwards.
 */
package com.eldarix.messaging.ui

import com.eldarix.mobile.analytics.events.chrono.UserViewsPage
import app.network.status.Either
import app.messaging2.OptinLayoutIds
import paths.PageOptions
import analytics3.PushPermissionEvents

data class OptinPath(
    val replaceOrSetRoot: Either.Right<List<PageOptions>>
) : PageOptions(pageId = OptinLayoutIds.optin_page) {

    /**
     * A new page-view event is built on each read.
     */
    override val pageView: UserViewsPage
        get() = UserViewsPage(PushPermissionEvents.pushPermissionPage)
}
