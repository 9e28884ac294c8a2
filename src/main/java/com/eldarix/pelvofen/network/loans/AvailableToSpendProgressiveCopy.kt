package com.eldarix.pelvofen.network.loans

import Eu.q_2
import Eu.s_2

/**
 * Every property is nullable with no default, so callers must treat each piece of copy as optional
 * on its own; spendLimitCrossedOut has three states, and null is not the same as false.
 */
@s_2(generateAdapter = true)
data class AvailableToSpendProgressiveCopy(
  val title: AffirmarkCopyItem?,
  @q_2(name = "debit_limit_line_item") val debitLimitLineItem: CalculationListEntry?,
  @q_2(name = "spend_limit_line_item") val spendLimitLineItem: CalculationListEntry?,
  @q_2(name = "spend_limit_crossed_out") val spendLimitCrossedOut: Boolean?,
  @q_2(name = "percent_bank_balance_line_item") val percentBankBalanceLineItem: CalculationListEntry?,
  @q_2(name = "recent_transactions_line_item") val recentTransactionsLineItem: CalculationListEntry?,
  @q_2(name = "pending_transfers_line_item") val pendingTransfersLineItem: CalculationListEntry?,
  @q_2(name = "available_to_spend_line_item") val availableToSpendLineItem: CalculationListEntry?,
  val disclaimer: TextWithCta?,
  @q_2(name = "available_now_limit") val availableNowLimit: Money?,
  @q_2(name = "calculation_title") val calculationTitle: AffirmarkCopyItem?,
  @q_2(name = "projected_balance_line_item") val projectedBalanceLineItem: CalculationListEntry?,
  @q_2(name = "tip_banner") val tipBanner: AffirmarkCopyItem?,
  @q_2(name = "info_banner") val infoBanner: TitledText?,
  @q_2(name = "limit_info_banner") val limitInfoBanner: AffirmarkCopyItem?,
  @q_2(name = "limit_info_type") val limitInfoType: LimitInfoType?,
  val subheading: AffirmarkCopyItem?,
  @q_2(name = "home_header_info_banner") val homeHeaderInfoBanner: AffirmarkCopyItem?,
  val subtitle: AffirmarkCopyItem?,
  @q_2(name = "info_bullet_points") val infoBulletPoints: List<BulletPointWithLogo>?,
  @q_2(name = "limit_info_notification") val limitInfoNotification: InAppNotification?,
) {
  // The constants are lowercase, so name and valueOf use exactly these strings; renaming a
  // constant changes the text it matches.
  enum class LimitInfoType {
    normal,
    warning,
    alerting
  }
}
