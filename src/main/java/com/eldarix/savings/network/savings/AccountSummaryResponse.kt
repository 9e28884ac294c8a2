/*
 * Models the account summary JSON payload for Moshi. The outer class holds balances, limits,
 * identifiers and transaction lists, and it nests a Copy object with optional banner and dialog
 * content. A Status enum is mapped from the status string.
 */
package com.eldarix.savings.network.savings

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class AccountSummaryResponse(
        val created: Date,
        val status: Status,
        @Json(name = "account_number") val accountNumber: String,
        @Json(name = "routing_number") val routingNumber: String,
        @Json(name = "crb_customer_id") val crbCustomerId: String?,
        val apy: String,
        val id: String,
        @Json(name = "ytd_interest") val ytdInterest: Int?,
        @Json(name = "saved_this_month") val savedThisMonth: Int?,
        val balance: Int,
        @Json(name = "current_balance") val currentBalance: Int,
        @Json(name = "available_balance") val availableBalance: Int,
        @Json(name = "pending_transactions") val pendingTransactions: List<PendingTransaction>?,
        val transactions: List<Transaction>,
        @Json(name = "recurring_deposits") val recurringDeposits: List<RecurringDeposit>?,
        @Json(name = "withdrawals_remaining_current_month") val withdrawalsRemainingCurrentMonth: Int,
        @Json(name = "idempotency_key") val idempotencyKey: String,
        @Json(name = "next_page_path") val nextPagePath: String,
        val updated: Date,
        @Json(name = "max_deposit_per_transaction") val maxDepositPerTransaction: Int,
        @Json(name = "max_withdrawal_per_transaction") val maxWithdrawalPerTransaction: Int,
        @Json(name = "status_change_reason") val statusChangeReason: String?,
        val copy: Copy?,
        @Json(name = "requires_address_remediation") val requiresAddressRemediation: Boolean
) {

    /**
     * Both entries are nullable, so an empty copy object parses into a Copy holding two nulls.
     */
    @JsonClass(generateAdapter = true)
    data class Copy(
            @Json(name = "affirm_card_upsell_banner") val affirmCardUpsellBanner: AffirmCardUpsellBanner?,
            @Json(name = "affirm_card_upsell_dialog") val affirmCardUpsellDialog: AffirmCardUpsellDialog?
    )

    enum class Status {
        /**
         * Constant names match the JSON strings exactly, so "active" parses, while "Active" or any
         * other value fails.
         */
        active, frozen
    }
}
