/*
 * Holds display copy decoded from JSON by Moshi: titled calculation line items, banners, bullet
 * points, a notification and a money limit, with a nested enum that sets the level of the limit
 * info.
 */
package com.eldarix.pelvofen.network.loans

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AvailableToSpendProgressiveCopy(
  val title: AffirmarkCopyItem?,
  @Json(name = "debit_limit_line_item") val debitLimitLineItem: CalculationListEntry?,
  @Json(name = "spend_limit_line_item") val spendLimitLineItem: CalculationListEntry?,
  @Json(name = "spend_limit_crossed_out") val spendLimitCrossedOut: Boolean?,
  @Json(name = "percent_bank_balance_line_item") val percentBankBalanceLineItem: CalculationListEntry?,
  @Json(name = "recent_transactions_line_item") val recentTransactionsLineItem: CalculationListEntry?,
  @Json(name = "pending_transfers_line_item") val pendingTransfersLineItem: CalculationListEntry?,
  @Json(name = "available_to_spend_line_item") val availableToSpendLineItem: CalculationListEntry?,
  val disclaimer: TextWithCta?,
  @Json(name = "available_now_limit") val availableNowLimit: Money?,
  @Json(name = "calculation_title") val calculationTitle: AffirmarkCopyItem?,
  @Json(name = "projected_balance_line_item") val projectedBalanceLineItem: CalculationListEntry?,
  @Json(name = "tip_banner") val tipBanner: AffirmarkCopyItem?,
  @Json(name = "info_banner") val infoBanner: TitledText?,
  @Json(name = "limit_info_banner") val limitInfoBanner: AffirmarkCopyItem?,
  @Json(name = "limit_info_type") val limitInfoType: LimitInfoType?,
  val subheading: AffirmarkCopyItem?,
  @Json(name = "home_header_info_banner") val homeHeaderInfoBanner: AffirmarkCopyItem?,
  val subtitle: AffirmarkCopyItem?,
  @Json(name = "info_bullet_points") val infoBulletPoints: List<BulletPointWithLogo>?,
  @Json(name = "limit_info_notification") val limitInfoNotification: InAppNotification?,
) {
  // Moshi matches enum values by constant name, so the JSON strings must be exactly normal,
  // warning or alerting. Any other string makes decoding throw.
  enum class LimitInfoType {
    normal,
    warning,
    alerting
  }
}
