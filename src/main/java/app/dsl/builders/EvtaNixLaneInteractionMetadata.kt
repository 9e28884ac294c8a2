/*
 * Interaction metadata pairing one merchant with its lane section data, for click callbacks that
 * expect InteractionMetadata.
 */
package app.dsl.builders

import app.feed.action.MerchantUi
import app.promotions.ui.InteractionMetadata
import app.evtanix.EvtaNixLaneSectionData

data class EvtaNixLaneInteractionMetadata(
    val merchant: MerchantUi,
    val evtaNixLaneSectionData: EvtaNixLaneSectionData
) : InteractionMetadata
