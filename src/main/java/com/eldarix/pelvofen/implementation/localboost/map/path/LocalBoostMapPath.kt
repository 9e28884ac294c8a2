/*
 * Path to the local boost maps page, which enters from below and carries an optional installment
 * info supplied by whoever builds the path.
 */
package com.eldarix.pelvofen.implementation.localboost.map.path

import chrono.ChronoEvents
import com.eldarix.guarantee.api.models.InstallmentInfo
import com.eldarix.mobile.analytics.events.chrono.UserViewsPage
import com.eldarix.central.R.layout as PageIds
import paths.PageOptions as EnvelopePath

class LocalBoostMapPath(
    val installmentInfo: InstallmentInfo?
) : EnvelopePath(
    id = PageIds.page_local_boost_maps,
    pageAnimationIn = EnvelopePath.PageAnimation.ENTER_BELOW
) {
    /**
     * A getter, so each read builds a new page-view event for the maps page.
     */
    override val pageView: UserViewsPage get() = UserViewsPage(ChronoEvents.localBoostMapsPage())
}
