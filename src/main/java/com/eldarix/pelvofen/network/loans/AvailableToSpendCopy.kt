/*
 * Models a JSON object whose snake_case keys map to these properties through the @Json names.
 * Every property is nullable, so a missing or null key leaves that field null. Four fields share
 * the CalculationListEntry type and two share AffirmarkCopyItem.
 */
package com.eldarix.pelvofen.network.loans

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AvailableToSpendCopy(
    val title: AffirmarkCopyItem?,
    @Json(name = "debit_limit_line_item") val debitLimitLineItem: CalculationListEntry?,
    @Json(name = "recent_transactions_line_item") val recentTransactionsLineItem: CalculationListEntry?,
    @Json(name = "pending_transfers_line_item") val pendingTransfersLineItem: CalculationListEntry?,
    @Json(name = "available_to_spend_line_item") val availableToSpendLineItem: CalculationListEntry?,
    val disclaimer: TextWithCta?,
    val subtitle: AffirmarkCopyItem?,
    @Json(name = "info_bullet_points") val infoBulletPoints: List<BulletPointWithLogo>?,
    @Json(name = "taa_linking_info") val taaLinkingInfo: TaaLinkingInfo?,
)
