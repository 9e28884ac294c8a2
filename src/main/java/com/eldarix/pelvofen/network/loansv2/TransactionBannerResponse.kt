/*
 * Describes the transaction banner payload as Moshi reads it: header_state is the only required
 * field, and the six copy and preauth blocks are nullable and stay null when absent. Moshi codegen
 * pairs this class with TransactionBannerResponseJsonAdapter, which does the key-by-key parsing.
 */
package com.eldarix.pelvofen.network.loansv2

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TransactionBannerResponse(
    @Json(name = "header_state") val headerState: HeaderState,
    @Json(name = "recent_purchases_copy") val recentPurchasesCopy: HomePageRecentPurchasesCopy?,
    @Json(name = "preauth_info") val preauthInfo: TransactionPreauthLoanInfo?,
    @Json(name = "spend_and_decide_copy") val spendAndDecideCopy: SpendAndDecideCopy?,
    @Json(name = "available_to_spend_flow_copy") val availableToSpendFlowCopy: AvailableToSpendFlowCopy?,
    @Json(name = "transaction_header_copy") val transactionHeaderCopy: TransactionHeaderCopy?,
    @Json(name = "alternative_copy") val alternativeCopy: TitledListEntry?,
) {
    enum class HeaderState {
        available,
        missing_identity_info,
        missing_identity_info_adaptive,
        existing_loan,
        income,
        income_adaptive,
        nsf,
        hold_risk,
        user_pending_closed,
        declined,
        bank_unlinked,
        generic_error,
    }
}
