package com.eldarix.virtualcard.implementation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.vcn.page.VcnPageStateHolder
import app.walmart.config.FulfillmentType
import app.callbacks.VirtualCardScreen

/**
 * Builds the card screen's config from the presenter's Walmart handler and sends card clicks back
 * to the page.
 */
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

        val isBopisFirst = walmartHandler.isBopisFirst()

        val virtualCard = presenter.virtualCard

        // A merchant with no ari never shows the fulfillment template or the in-store text.
        val shouldShowEligibleFulfillmentOptionTemplate =
            virtualCard.merchant.ari?.let { walmartHandler.merchantAris.contains(it) } ?: false

        val shouldShowInStoreText =
            virtualCard.merchant.ari?.let { walmartHandler.merchantArisInStore.contains(it) } ?: false

        // When bopis comes first, bopis sits on the left and walmart on the right; otherwise the
        // two swap.
        val leftRow =
            if (walmartHandler.isBopisFirst()) FulfillmentType.bopis else FulfillmentType.walmart
        val rightRow =
            if (walmartHandler.isBopisFirst()) FulfillmentType.walmart else FulfillmentType.bopis
        val leftRowData = presenter.uiMapper.mapRow(leftRow)
        val rightRowData = presenter.uiMapper.mapRow(rightRow)

        val config = presenter.uiMapper.mapConfig(
            isMerchantEligible,
            isBopisFirst,
            shouldShowEligibleFulfillmentOptionTemplate,
            shouldShowInStoreText,
            leftRowData,
            rightRowData,
        )

        // Keyed on page so the lambda stays the same across recompositions. A null argument leads
        // to the plain confirmation path.
        val onClick = remember(page) {
            {
                page.showCardDetails(null)
            }
        }

        VirtualCardScreen(
            state = state,
            pageEvents = pageEvents,
            cornerRadius = cornerRadius,
            config = config,
            onClick = onClick
        )
    }
}
