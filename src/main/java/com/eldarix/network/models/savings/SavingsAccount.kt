/*
 * Describes a savings account decoded from JSON by Moshi, with the @Json names mapping snake_case
 * keys to the Kotlin properties. The raw status text is kept in _status and is read through the
 * status property, which compares it against the enum's jsonValue strings. displayTitle builds a
 * masked label from the end of the account number.
 */
package com.eldarix.network.models.savings

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json
import java.util.Date
import java.util.Locale

@JsonClass(generateAdapter = true)
data class SavingsAccount(
    val id: String,
    val created: Date,
    @Json(name = "account_number") val accountNumber: String,
    @Json(name = "routing_number") val routingNumber: String,
    val apy: String,
    @Json(name = "ytd_interest") val ytdInterest: Int,
    @Json(name = "saved_this_month") val savedThisMonth: Int,
    @Json(name = "balance") val balance: Int,
    @Json(name = "available_balance") val availableBalance: Int,
    @Json(name = "current_balance") val current_balance: Int,
    val transactions: List<SavingsTransaction>,
    @Json(name = "next_page_path") val nextPagePath: String,
    @Json(name = "pending_transactions") val pendingTransactions: List<SavingsTransaction>,
    @Json(name = "recurring_deposits") val recurringDeposits: List<SavingsRecurringDeposit>,
    @Json(name = "status") val _status: String,
    @Json(name = "withdrawals_remaining_current_month")
    val withdrawalsRemainingCurrentMonth: Int,
    @Json(name = "idempotency_key") val idempotencyKey: String
) {

    // Maps the raw status string to a known status, falling back to UNKNOWN.
    val status: SavingsAccountStatus
        get() = SavingsAccountStatus.values()
            .firstOrNull { it.jsonValue == _status.lowercase(Locale.ROOT) }
            ?: SavingsAccountStatus.UNKNOWN

    /**
     * For example, an incoming "FROZEN" lowercases to "frozen" and maps to FROZEN, while
     * "suspended" matches no entry. Locale.ROOT keeps that lowercasing the same on every device
     * locale.
     */
    enum class SavingsAccountStatus(val jsonValue: String) {
        ACTIVE("active"),
        FROZEN("frozen"),
        PENDING_CLOSURE("pending_closure"),
        CLOSED("closed"),
        UNKNOWN("unknown")
    }

    /**
     * takeLast(4) returns the whole string when the number is shorter than four characters, so
     * "12" yields "•••• 12".
     */
    fun displayTitle(): String =
        String.format(
            "Example savings \u2022\u2022\u2022\u2022 %s",
            accountNumber.takeLast(4)
        )
}
