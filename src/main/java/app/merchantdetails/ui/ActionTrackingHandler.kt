/*
 * Handles an action picked in the merchant details bottom sheet as a plain (Action, TrackingData?)
 * -> Unit callback. Each call resolves the presenter from the sheet, sends the tracking data if
 * there is any, records a page event and then logs the action, in that order.
 */
package app.merchantdetails.ui

import analytics.AnalyticsTracker
import app.feed.action.ShopOriginInfo
import app.shopping.actions2.ShoppingActionLogger
import com.eldarix.browser.implementation.bottomsheet.mdp.BrowserMdpBottomSheet
import com.eldarix.shopping.network.api.anywhere.Action
import com.eldarix.shopping.network.api.merchantdetails.TrackingData
import inappbrowser.InAppBrowserEvents

/**
 * Tracks and logs an [Action] picked in the merchant details bottom sheet.
 */
class ActionTrackingHandler(private val presenter: BrowserMdpBottomSheet) : (Action, TrackingData?) -> Unit {
    override fun invoke(action: Action, trackingData: TrackingData?) {
        val browserPresenter = BrowserMdpBottomSheet.presenterOf(presenter)
        // The path is read once and reused below for the module name, the page name and the shop
        // origin.
        val browserPath = browserPresenter.path

        // Null tracking data skips only this send; page tracking and action logging still run.
        if (trackingData != null) {
            // Module name comes from the path's shop origin, defaulting to "mdp"
            val origin = browserPath.shopOriginInfo
            // Here and in the logged shop origin, a missing origin falls back to "mdp".
            val moduleName = origin?.moduleName ?: "mdp"
            browserPresenter.sendTrackingData(trackingData, moduleName, null)
        }

        AnalyticsTracker.TrackerDefaults.trackPage(
            tracker = browserPresenter.analyticsTracker,
            event = InAppBrowserEvents.dealsShopOnlineEvent,
            pageName = browserPath.browserInfo.describe()
        )
        // Action logging from Action
        ShoppingActionLogger.ShoppingActionLoggerDefaults.logAction(
            logger = browserPresenter.shoppingActionLogger,
            action = action,
            actionId = "",
            creditInfo = browserPresenter.creditInfo,
            shopOrigin = browserPath.shopOriginInfo ?: ShopOriginInfo(null, "mdp")
        )
    }
}
