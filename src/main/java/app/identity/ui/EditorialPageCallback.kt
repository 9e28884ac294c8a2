/*
 * Handles single-argument callbacks picked by the type code. Type 0 loads the captured URL into
 * the WebView it is given. Every other type reacts to a PromoGridEvent for the captured
 * EditorialDetailsPresenter through its trackingGateway, and some events then call
 * loadWeeklyObneVik, navigate home, or pass a merchant action to the shopping logger. Each branch
 * casts captured and event without checking, so the creator must pair the type code with matching
 * objects or a ClassCastException follows.
 */
package app.identity.ui

import app.shopping.actions2.ShoppingActionLogger
import android.webkit.WebView
import com.eldarix.feed.api.analytics.MarketplaceEntityMetadata
import app.tabs.NavTab
import com.eldarix.incentives.implementation.editorial.EditorialDetailsPresenter
import com.eldarix.incentives.implementation.editorial.PromoGridEvent
import navigation3.NavigationMode
import rewards.analytics.IncentiveAnalytics
import kotlin.NoWhenBranchMatchedException

class EditorialPageCallback(
    val captured: Any,
    val type: Int
) : Function1<Any, Unit> {
    override fun invoke(event: Any) {
        when (type) {
            0 -> {
                // The cast also smart-casts event to WebView for the line after it.
                event as WebView
                val url = captured as String
                event.loadUrl(url)
            }
            else -> {
                event as PromoGridEvent
                val presenter = captured as EditorialDetailsPresenter
                // Events without arguments are matched by equality and events that carry data are
                // matched by type. The first matching branch wins, and any other PromoGridEvent
                // throws NoWhenBranchMatchedException.
                when {
                    event == PromoGridEvent.CloseButtonClicked -> {
                        // The tap is tracked first. Then the first path homePathProvider builds
                        // for the BUY tab replaces the current page.
                        presenter.trackingGateway.trackEvent(
                            IncentiveAnalytics.weeklyObneVikCloseTappedEvent,
                            IncentiveAnalytics.editorialGridV2Page
                        )
                        val home = presenter.homePathProvider.build(NavTab.BUY).first()
                        presenter.page.navigateWithUpdate(home, NavigationMode.REPLACE_CURRENT)
                    }
                    event == PromoGridEvent.TryAgainButtonClicked -> {
                        // A retry only reloads and tracks nothing.
                        presenter.loadWeeklyObneVik()
                    }
                    event == PromoGridEvent.MoreInfoButtonClicked -> {
                        // More-info taps are only tracked, and no navigation follows.
                        presenter.trackingGateway.trackEvent(
                            IncentiveAnalytics.weeklyObneVikMoreInfoTappedEvent,
                            IncentiveAnalytics.editorialGridV2Page
                        )
                    }
                    event == PromoGridEvent.BottomSheetImpressed -> {
                        // The bottom sheet appearing is logged as a screen view, not as an event.
                        presenter.trackingGateway.trackScreenView(
                            IncentiveAnalytics.weeklyObneVikHowToShopImpressedEvent,
                            IncentiveAnalytics.editorialGridV2Page
                        )
                    }
                    event == PromoGridEvent.BottomSheetCTATapped -> {
                        presenter.trackingGateway.trackEvent(
                            IncentiveAnalytics.weeklyObneVikHowToShopCtaTappedEvent,
                            IncentiveAnalytics.editorialGridV2Page
                        )
                    }
                    event is PromoGridEvent.MerchantClicked -> {
                        val merchant = event.merchantUI
                        // The tile tap sends a fixed feedListSize of 1745 with the event's own
                        // positionInModule, plus the merchant ARI read from the tile's action.
                        presenter.trackingGateway.trackEvent(
                            IncentiveAnalytics.merchantTileEvent,
                            IncentiveAnalytics.editorialGridV2Page,
                            metadata = MarketplaceEntityMetadata(
                                feedListSize = 1745,
                                positionInModule = event.positionInModule
                            ),
                            merchantAri = merchant.action.getMerchantAri(),
                        )
                        // After tracking, the tile's action and title go to logAction together
                        // with the presenter's click handler, credit info and origin info. The
                        // remaining arguments are fixed literals.
                        ShoppingActionLogger.ShoppingActionLoggerDefaults.logAction(
                            presenter.shopActionClickHandler, merchant.action, merchant.title,
                            presenter.creditInfo, presenter.shopOriginInfo,
                            null, null, null, null, false, false, 0x3f0
                        )
                    }
                    event is PromoGridEvent.MerchantImpressed -> {
                        val merchant = event.merchantUI
                        // Impressions use trackImpression and the secondary tile event with the
                        // same metadata shape, and they start no shopping action.
                        presenter.trackingGateway.trackImpression(
                            IncentiveAnalytics.merchantTileSecondaryEvent,
                            IncentiveAnalytics.editorialGridV2Page,
                            metadata = MarketplaceEntityMetadata(
                                feedListSize = 1745,
                                positionInModule = event.positionInModule
                            ),
                            merchantAri = merchant.action.getMerchantAri(),
                        )
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }
    }
}
