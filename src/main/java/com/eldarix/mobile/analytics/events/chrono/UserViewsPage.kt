/*
 * Models a page-view analytics event as a list item. The title joins the event name and the page
 * name with an underscore, and the subtitle is the event name alone.
 */
package com.eldarix.mobile.analytics.events.chrono

import app.model.IdentifiableItem
import com.eldarix.mobile.analytics.events.chrono.page.Page

data class UserViewsPage(
    val page: Page,
    val name: String = "user_views_page",
    val merchantAri: String? = null,
    val checkoutAri: String? = null,
    val chargeAri: String? = null,
    val jaldelinAri: String? = null
) : IdentifiableItem() {

    /**
     * Computed once at construction; for example, the default name with a page named HOME gives
     * user_views_page_HOME.
     */
    private val detailedName = "$name$DELIMITER${page.name}"

    override val title: String
        get() = detailedName

    override val subtitle: String
        get() = name

    companion object {
        const val DELIMITER = "_"
    }
}
