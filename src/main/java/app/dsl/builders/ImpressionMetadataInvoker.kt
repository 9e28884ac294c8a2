/*
 * Adapts the merchant section's per-merchant impression callback into an ImpressionMetadata
 * callback. Each call wraps the merchant and the fixed section data in
 * EvtaNixLaneImpressionMetadata and forwards it.
 */
package app.dsl.builders

import app.feed.action.MerchantUi
import app.promotions.ui.ImpressionMetadata
import app.evtanix.EvtaNixLaneSectionData

class ImpressionMetadataInvoker(
    private val callback: (ImpressionMetadata) -> Unit,
    private val sectionData: EvtaNixLaneSectionData
) : (Int, MerchantUi) -> Unit {

    override fun invoke(
        index: Int,
        merchant: MerchantUi
    ) {
        callback.invoke(
            EvtaNixLaneImpressionMetadata(
                merchant = merchant,
                evtaNixLaneSectionData = sectionData
            )
        )
    }
}
