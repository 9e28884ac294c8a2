package com.eldarix.ixsafen.implementation

import com.eldarix.mobile.analytics.events.chrono.UserViewsPage
import com.eldarix.ixsafen.network.api.response.ShowIxsafenResponse
import app.ixsafen.flow.IxsafenLayoutIds
import app.analytics8.IxsafenAnalytics
import paths.PageOptions
import app.quavitia.PfUrlFetcher

/**
 * Entry page for Ixsafen capture; its response supplies the SDK token read by
 * IxsafenCoordinator.launchIxsafen.
 */
data class ShowIxsafenPath(
    val pfCoordinator: PfUrlFetcher,
    val response: ShowIxsafenResponse
) : PageOptions(
    IxsafenLayoutIds.show_ixsafen_page
) {
    override val pageView: UserViewsPage get() = UserViewsPage(IxsafenAnalytics.page)
}
