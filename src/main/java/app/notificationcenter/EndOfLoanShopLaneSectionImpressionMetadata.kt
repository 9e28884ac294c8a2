/*
 * Wraps the lane's section data when the whole section is reported as seen.
 */
package app.notificationcenter

import app.promotions.ui.ImpressionMetadata
import app.evtanix.EvtaNixLaneSectionData

data class EndOfLoanShopLaneSectionImpressionMetadata(
  val evtaNixLaneSectionData: EvtaNixLaneSectionData,
) : ImpressionMetadata
