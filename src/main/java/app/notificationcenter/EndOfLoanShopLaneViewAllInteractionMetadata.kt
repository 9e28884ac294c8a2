/*
 * Wraps the lane's section data for a tap on its view-all action.
 */
package app.notificationcenter

import app.promotions.ui.InteractionMetadata
import app.evtanix.EvtaNixLaneSectionData

data class EndOfLoanShopLaneViewAllInteractionMetadata(
  val evtaNixLaneSectionData: EvtaNixLaneSectionData,
) : InteractionMetadata
