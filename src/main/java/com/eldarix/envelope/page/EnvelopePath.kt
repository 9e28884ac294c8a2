package com.eldarix.envelope.page

import com.eldarix.mobile.analytics.events.chrono.UserViewsPage
import envelope2.EnvelopeExperience
import paths.PageOptions

data class EnvelopePath(
    val experienceType: EnvelopeExperience,
    val page: UserViewsPage? = null,
    val useAppRefreshColors: Boolean = false
) : PageOptions(
    layout = R.layout.envelope_page
) {
    override fun getPageView(): UserViewsPage {
        return page ?: super.getPageView()
    }
}
