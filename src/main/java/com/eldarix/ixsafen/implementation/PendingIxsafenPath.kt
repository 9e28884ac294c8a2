package com.eldarix.ixsafen.implementation

import com.eldarix.mobile.analytics.events.chrono.UserViewsPage
import com.eldarix.ixsafen.network.api.response.PendingIxsafenResponse
import app.ixsafen.flow.IxsafenLayoutIds
import app.analytics8.IxsafenAnalytics
import paths.PageOptions
import app.quavitia.PfUrlFetcher

/**
 * Pending-status page; it reuses the Ixsafen page layout and page-view event of ShowIxsafenPath.
 */
data class PendingIxsafenPath(
    val pfCoordinator: PfUrlFetcher,
    val response: PendingIxsafenResponse
) :
    PageOptions(
        IxsafenLayoutIds.show_ixsafen_page
    ) {

    override val pageView: UserViewsPage get() = UserViewsPage(IxsafenAnalytics.page)
}
