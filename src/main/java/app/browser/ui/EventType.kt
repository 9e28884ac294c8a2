package app.browser.ui

import app.browser.BrowserInfo
import app.browser.BrowserPathFactory
import app.feed.action.ShopOriginInfo
import com.eldarix.browser.implementation.BrowserPath
import com.eldarix.feed.api.analytics.MarketplaceEntityMetadata

/**
 * The [BrowserPathFactory] the presenter factories build for their presenters: a browser path
 * for the given browser info, with the event id, marketplace metadata and shop origin it was
 * opened for. The path carries no flags, so those are not kept.
 */
class EventType : BrowserPathFactory {
    override fun createBrowserPath(
        marketplaceEntityMetadata: MarketplaceEntityMetadata?,
        browserInfo: BrowserInfo,
        str: String?,
        shopOriginInfo: ShopOriginInfo?,
        firstFlag: Boolean,
        secondFlag: Boolean,
        thirdFlag: Boolean,
    ): BrowserPath = BrowserPath(browserInfo, str, marketplaceEntityMetadata, shopOriginInfo)
}
