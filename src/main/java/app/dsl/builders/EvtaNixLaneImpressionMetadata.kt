/*
 * Impression metadata pairing one merchant with the lane section data it was shown in.
 */
package app.dsl.builders

import app.feed.action.MerchantUi
import app.promotions.ui.ImpressionMetadata
import app.evtanix.EvtaNixLaneSectionData

data class EvtaNixLaneImpressionMetadata(
    val merchant: MerchantUi,
    val evtaNixLaneSectionData: EvtaNixLaneSectionData
) : ImpressionMetadata
