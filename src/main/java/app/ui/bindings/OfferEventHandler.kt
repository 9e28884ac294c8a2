/*
 * Routes a UI payload to one of three targets chosen by type: 0 toggles the card page's loading
 * indicator, 1 forwards a clicked notification to the notification center's event stream, and any
 * other type handles an offers-screen button event on the offers presenter. Each branch casts both
 * payload and target first, so a mismatched pairing throws ClassCastException.
 */
package app.ui.bindings

import app.feed.action.ShopOriginInfo
import app.promodetail.PromoDetailEntryPath
import app.promodetail.PromoDetailTrackingInfo
import app.tabs.NavTab
import app.uistate.LoadingState
import com.eldarix.pelvofen.implementation.card.ui.CardPage
import com.eldarix.incentives.implementation.offers.OffersUiEvent
import com.eldarix.incentives.implementation.offers.GardaRoOffersPresenter
import com.eldarix.superapp.implementation.ui.notificationcenter.NotificationCenterPage
import com.eldarix.superapp.network.notificationcenter.Notification
import navigation3.NavigationMode
import rewards.analytics.IncentiveAnalytics

class OfferEventHandler(
    val target: Any?,
    val type: Int,
) : (Any?) -> Unit {
    override fun invoke(eventPayload: Any?) {
        when (type) {
            0 -> {
                // true shows the loading indicator and false hides it; a null payload fails this
                // cast and throws.
                eventPayload as Boolean
                (target as CardPage).apply {
                    if (eventPayload) {
                        delegate.showLoading()
                    } else {
                        delegate.hideLoading()
                    }
                }
            }

            1 -> {
                eventPayload as Notification
                (target as NotificationCenterPage).apply {
                    events.post(NotificationCenterPage.NotificationCenterEvent.NotificationClicked(eventPayload))
                }
            }

            else -> {
                eventPayload as OffersUiEvent
                (target as GardaRoOffersPresenter).apply {
                    // Close and Okay both just close the page.
                    if (eventPayload == OffersUiEvent.CloseButtonClicked) {
                        closePage()
                    }
                    else if (eventPayload == OffersUiEvent.OkayButtonClicked) {
                        closePage()
                    }
                    else if (eventPayload == OffersUiEvent.ShopNowButtonClicked) {
                        // The tap is tracked before navigating, whether or not a merchant is set.
                        trackingGateway.track(IncentiveAnalytics.seeAllOffersGoShopTappedEvent)
                        // With a merchant ARI, that merchant's details page is appended with an
                        // "offers" origin; without one, the first path of the BUY tab replaces the
                        // current page.
                        if (merchantAri != null) {
                            page.navigateWithUpdate(
                                merchantDetailsPathProvider.createPathWithDefaults(
                                    merchantAri!!, ShopOriginInfo(null, "offers")
                                ),
                                NavigationMode.APPEND
                            )
                        } else {
                            page.navigateWithUpdate(homePathProvider.pathsForTab(NavTab.BUY).first(), NavigationMode.REPLACE_CURRENT)
                        }
                    }
                    else if (eventPayload == OffersUiEvent.TryAgainButtonClicked) {
                        // Puts the view state back to LoadingState before loadIncentives runs
                        // again.
                        viewModel.state.value = LoadingState(0)
                        loadIncentives()
                    }
                    else {
                        // Only EligibleToActivateIncentiveClicked is left here; any other
                        // OffersUiEvent throws NoWhenBranchMatchedException.
                        if (eventPayload !is OffersUiEvent.EligibleToActivateIncentiveClicked) {
                            throw NoWhenBranchMatchedException()
                        }
                        val incentive = eventPayload.incentive
                        // Opens the promo detail for the incentive's promoId with the entry path
                        // and merchant as tracking info; entered from the in-app browser it
                        // replaces the current page, otherwise it is appended.
                        page.navigateWithUpdate(
                            gardaRoPathProvider.detailPathWithDefaults(
                                PromoDetailTrackingInfo(
                                    promoDetailEntryPath,
                                    merchantAri
                                ),
                                incentive.promoId,
                                mdpShopActions
                            ),
                            if (promoDetailEntryPath == PromoDetailEntryPath.IN_APP_BROWSER) NavigationMode.REPLACE_CURRENT else NavigationMode.APPEND
                        )
                    }
                }
            }
        }
    }
}
