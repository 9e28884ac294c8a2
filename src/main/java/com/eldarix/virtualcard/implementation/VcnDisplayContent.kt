/*
 * Builds the fulfillment option config for the virtual card page and renders the shared screen
 * with it. It reaches the page's private presenter through the companion accessor, asks it whether
 * the merchant is eligible, and checks the card's merchant ari against the handler's two ari sets.
 * It orders the two fulfillment rows and lets the presenter's ui mapper turn all of that into one
 * config. Page state and events come straight from the page, and the corner radius becomes the
 * screen's top padding.
 */
package com.eldarix.virtualcard.implementation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.vcn.page.VcnPageStateHolder
import app.walmart.config.FulfillmentType
import androidx.compose.ui.unit.dp
import app.callbacks.ScreenContent

class VcnDisplayContent(
    private val pageState: VcnPageStateHolder,
    private val page: VcnDisplayPage,
    private val cornerRadius: Float,
) {

    @Composable
    fun Content() {
        val state = pageState.getPageState()
        val pageEvents = page.pageEvents
        val presenter = VcnDisplayPage.presenterFor(page)

        val isMerchantEligible = presenter.isMerchantEligible()

        val walmartHandler = presenter.walmartHandler

        val isBopisFirst = walmartHandler.isBopisFirst

        val virtualCard = presenter.vcn

        // False when the merchant has no ari; otherwise true only if the handler's ari set
        // contains it.
        val shouldShowEligibleFulfillmentOptionTemplate =
            virtualCard.merchant.ari?.let { walmartHandler.merchantAris.contains(it) } ?: false

        val shouldShowInStoreText =
            virtualCard.merchant.ari?.let { walmartHandler.merchantArisInStore.contains(it) } ?: false

        // The rows swap places: with isBopisFirst true, bopis goes on the left; otherwise it goes
        // on the right.
        val leftRow =
            if (walmartHandler.isBopisFirst) FulfillmentType.bopis else FulfillmentType.walmart
        val rightRow =
            if (walmartHandler.isBopisFirst) FulfillmentType.walmart else FulfillmentType.bopis
        val leftRowData = presenter.uiMapper.rowFor(leftRow)
        val rightRowData = presenter.uiMapper.rowFor(rightRow)

        val config = presenter.uiMapper.createCardState(
            isMerchantEligible,
            isBopisFirst,
            shouldShowEligibleFulfillmentOptionTemplate,
            shouldShowInStoreText,
            leftRowData,
            rightRowData,
        )

        val onClick = remember(page) {
            {
                page.showCardDetails(null)
            }
        }

        // The screen takes no card click; onClick stays for the confirmation path the page opens.
        ScreenContent(
            uiState = state,
            eventHandler = pageEvents,
            topPadding = cornerRadius.dp,
            walmartConfig = config,
            activeLoanLatencyCallback = {}
        )
    }
}
