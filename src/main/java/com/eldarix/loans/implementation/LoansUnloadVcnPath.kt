/*
 * Describes the unload VCN page: its layout, an enter-from-below animation, and a page-view event
 * named loans_unload_vcn under the repayment area, built anew on each read.
 */
package com.eldarix.loans.implementation

import com.eldarix.mobile.analytics.events.chrono.UserViewsPage
import com.eldarix.mobile.analytics.events.chrono.page.Page
import app.loans.ui3.LayoutIds
import paths.PageOptions
import analytics.pages2.ProductAreas

object LoansUnloadVcnPath : PageOptions(
    pageId = LayoutIds.loans_unload_vcn_page,
    pageAnimationIn = PageOptions.PageAnimation.ENTER_BELOW
) {

    override val pageView: UserViewsPage
        get() = UserViewsPage(
            page = Page(
                name = "loans_unload_vcn",
                productArea = ProductAreas.repayment
            )
        )
}
