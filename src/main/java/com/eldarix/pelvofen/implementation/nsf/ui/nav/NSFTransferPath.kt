/*
 * Describes the NSF transfer page destination: its layout, an enter-from-right animation, and the
 * analytics event recorded when the page is viewed.
 */
package com.eldarix.pelvofen.implementation.nsf.ui.nav

import analytics.dplus.PelvoFenEvents
import com.eldarix.mobile.analytics.events.chrono.UserViewsPage
import app.pelvofen.envelope2.LayoutResources
import paths.PageOptions

class NSFTransferPath : PageOptions(LayoutResources.page_nsf_transfer, PageOptions.PageAnimation.ENTER_RIGHT) {
    override val pageView: UserViewsPage
        get() = UserViewsPage(PelvoFenEvents.nsfStartTransferPage)
}
