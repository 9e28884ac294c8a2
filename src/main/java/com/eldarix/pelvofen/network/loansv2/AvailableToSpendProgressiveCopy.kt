/*
 * Holds one parsed JSON object made up of a title, five CalculationListEntry line items, several
 * banners and text items, a disclaimer, a Money limit and an InAppNotification. Every property is
 * nullable and has no default, so any key the payload leaves out becomes null.
 */
package com.eldarix.pelvofen.network.loansv2

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class AvailableToSpendProgressiveCopy(
  val title: AffirmarkCopyItem?,
  @Json(name = "debit_limit_line_item") val debitLimitLineItem: CalculationListEntry?,
  @Json(name = "recent_transactions_line_item")
  val recentTransactionsLineItem: CalculationListEntry?,
  @Json(name = "pending_transfers_line_item")
  val pendingTransfersLineItem: CalculationListEntry?,
  @Json(name = "available_to_spend_line_item")
  val availableToSpendLineItem: CalculationListEntry?,
  val disclaimer: TextWithCta?,
  @Json(name = "available_now_limit") val availableNowLimit: Money?,
  @Json(name = "calculation_title") val calculationTitle: AffirmarkCopyItem?,
  @Json(name = "projected_balance_line_item")
  val projectedBalanceLineItem: CalculationListEntry?,
  @Json(name = "tip_banner") val tipBanner: AffirmarkCopyItem?,
  @Json(name = "info_banner") val infoBanner: TitledText?,
  val subheading: AffirmarkCopyItem?,
  @Json(name = "home_header_info_banner") val homeHeaderInfoBanner: AffirmarkCopyItem?,
  @Json(name = "limit_info_notification") val limitInfoNotification: InAppNotification?
)
