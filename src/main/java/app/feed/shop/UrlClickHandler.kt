/*
 * Handles a clicked URL for one bottom-sheet click event. It tracks a disclosure for the event and
 * URL first, then opens the URL in the page's context.
 */
package app.feed.shop

import com.eldarix.feed.shop.ShopDynamicSectionsPage
import app.copy.render.ConfigSource
import app.lookup.api.LandingPageData.PromotionalLandingPageBottomSheet

class UrlClickHandler constructor(
    private val configSource: ConfigSource,
    private val page: ShopDynamicSectionsPage,
    private val clickEvent: PromotionalLandingPageBottomSheet
) : Function1<String, Unit> {
    override fun invoke(url: String) {
        page.landingPageBottomSheetTracker
            .trackDisclosure(clickEvent, url)
        configSource.urlOpener.openUrl(page.getContext(), url)
    }
}
