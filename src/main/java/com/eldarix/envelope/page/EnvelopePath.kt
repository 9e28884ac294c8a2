/*
 * Describes which Envelope experience a page opens, with an optional analytics page and a colour
 * flag, bound to the envelope_page layout.
 */
package com.eldarix.envelope.page

import com.eldarix.mobile.analytics.events.chrono.UserViewsPage
import envelope2.EnvelopeExperience
import paths.PageOptions

data class EnvelopePath(
    val experienceType: EnvelopeExperience,
    val page: UserViewsPage? = null,
    val useAppRefreshColors: Boolean = false
) : PageOptions(
    pageId = R.layout.envelope_page
) {
    /**
     * Uses the given page when present, otherwise the base PageOptions value.
     */
    override val pageView: UserViewsPage get() {
        return page ?: super.pageView
    }
}
