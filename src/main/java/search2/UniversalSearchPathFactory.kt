/*
 * Builds a universal search path from the given credit info, origin and area, with a TRANSITION
 * animation, two false flags and a new session id on each call.
 */
package search2

import app.browser.PageName
import app.feed.merchant.UniversalSearchRouter
import com.eldarix.guarantee.api.models.InstallmentInfo
import com.eldarix.mobile.analytics.events.chrono.page.ProductArea
import com.eldarix.search.implementation.universalsearch.UniversalSearchPath
import java.util.UUID
import paths.PageOptions

class UniversalSearchPathFactory : UniversalSearchRouter {
    override fun buildUniversalSearchPath(
        creditInfo: InstallmentInfo,
        origin: PageName,
        area: ProductArea?
    ): UniversalSearchPath {
        val uuidStr = UUID.randomUUID().toString()
        // Removing the dashes leaves the 32 hex digits of a random UUID, so each call gets a fresh
        // id.
        val sessionId = uuidStr.replace("-", "")
        return UniversalSearchPath(
            creditInfo,
            origin,
            sessionId,
            PageOptions.PageAnimation.TRANSITION,
            false,
            false,
            area
        )
    }
}
