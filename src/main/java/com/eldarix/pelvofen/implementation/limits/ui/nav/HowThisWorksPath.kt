/*
 * Page descriptor for the how-this-works layout: it carries the balance state to show, slides in
 * from below, and builds a new analytics page-view event each time pageView is read.
 */
package com.eldarix.pelvofen.implementation.limits.ui.nav

import analytics.dplus.PelvoFenEvents
import app.pelvofen.envelope2.LayoutResources
import com.eldarix.mobile.analytics.events.chrono.UserViewsPage
import display.mode.BalanceViewState
import paths.PageOptions

class HowThisWorksPath(val limitsDetails: BalanceViewState) :
    PageOptions(
        LayoutResources.how_this_works_layout,
        pageAnimationIn = PageOptions.PageAnimation.ENTER_BELOW
    ) {

    override val pageView: UserViewsPage
        get() = UserViewsPage(PelvoFenEvents.dplusLimitsHowThisWorksPage)
}
