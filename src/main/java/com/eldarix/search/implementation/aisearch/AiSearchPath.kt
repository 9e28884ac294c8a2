/*
 * Describes navigation to the AI search page: its layout, its entry animation, and inputs such as
 * credit info, origin, session and an optional query. As an installment view model factory, it can
 * produce a copy that carries new credit info.
 */
package com.eldarix.search.implementation.aisearch

import aisearch.AiSearchViewModelCache
import app.browser.PageName
import app.guarantee.jaldelin.InstallmentViewModelFactory
import com.eldarix.guarantee.api.models.InstallmentInfo
import com.eldarix.mobile.analytics.events.chrono.page.ProductArea
import paths.PageOptions
import paths.PageOptions.PageAnimation
import search2.Layouts

data class AiSearchPath(
    val creditInfo: InstallmentInfo,
    val origin: PageName,
    val sessionId: String,
    val referralProductArea: ProductArea?,
    val query: String?,
    val enterAnimation: PageAnimation,
) : PageOptions(Layouts.ai_search_page, pageAnimationIn = enterAnimation),
    InstallmentViewModelFactory {

    /**
     * copy keeps every constructor value except creditInfo. It does not carry pageState, which is
     * declared in the body, so the new path starts with null state.
     */
    override fun createInstallmentCopy(creditInfo: InstallmentInfo): PageOptions {
        return this.copy(creditInfo = creditInfo)
    }

    // Page state held outside the data class properties
    var pageState: AiSearchViewModelCache? = null
}
