/*
 * Carries a merchant with its lane section data as interaction metadata, and
 * MetadataTrackingAction reads both fields to log a click.
 */
package app.notificationcenter

import app.feed.action.MerchantUi
import app.promotions.ui.InteractionMetadata
import app.evtanix.EvtaNixLaneSectionData

internal data class EndOfLoanShopLaneMerchantInteractionMetadata(
  val merchant: MerchantUi,
  val evtaNixLaneSectionData: EvtaNixLaneSectionData,
) : InteractionMetadata
