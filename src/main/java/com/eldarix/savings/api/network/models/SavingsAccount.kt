/*
 * Moshi-generated adapters decode a savings account's JSON into this model, with snake_case keys
 * mapped through @Json names. The raw status text is kept as `_status` and turned into an enum
 * only when `status` is read. `getMostRecentTransactions` merges the pending and completed
 * transaction lists into one capped list. The optional nested `Copy` types carry display text, all
 * nullable, so a missing key decodes to null.
 */
package com.eldarix.savings.api.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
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
    @Json(name = "idempotency_key") val idempotencyKey: String,
    @Json(name = "requires_address_remediation") val requiresAddressRemediation: Boolean,
    val copy: Copy?,
) {
    // Title showing the last four digits of the account number
    fun displayTitle(): String = "Acme savings •••• %s".format(accountNumber.takeLast(4))

    /**
     * Computed again on every read. The raw value is lowercased with Locale.ROOT, so "Frozen" or
     * "FROZEN" matches FROZEN, and any unrecognised value such as "suspended" falls back to
     * UNKNOWN.
     */
    val status: SavingsAccountStatus
        get() = SavingsAccountStatus.entries.firstOrNull {
            it.jsonValue == _status.lowercase(Locale.ROOT)
        } ?: SavingsAccountStatus.UNKNOWN

    /**
     * Returns up to [count] transactions: pending transactions first, then completed ones
     * to fill the remaining slots.
     *
     * @param count -- number of transactions to retrieve
     * @return list of savings transactions, pending ones first
     */
    fun getMostRecentTransactions(count: Int): List<SavingsTransaction> {
        // The count must not be negative, since take throws on a negative argument. Example: count
        // 5, with 2 pending and 10 completed, gives both pending items followed by the first 3
        // completed ones.
        var output = pendingTransactions.take(count)
        // This is zero when pending items alone fill the count, and then no completed items are
        // added.
        val numRemaining = (count - output.size)
        if (numRemaining > 0) {
            val completedTransactions = transactions.take(numRemaining)
            // On a read-only List, += builds a new list, which is why output is a var.
            output += completedTransactions
        }
        return output
    }

    /**
     * Both fields are nullable, so either key may be absent or null in the JSON.
     */
    @JsonClass(generateAdapter = true)
    data class AffirmarkCopyItem(
        val value: String?,
        val format: String?,
    )

    @JsonClass(generateAdapter = true)
    data class AffirmCardUpsellBanner(
        val title: AffirmarkCopyItem?,
        val description: AffirmarkCopyItem?,
        @Json(name = "cta_more_button") val ctaMoreButton: AffirmarkCopyItem?,
        @Json(name = "cta_dismiss_button") val ctaDismissButton: AffirmarkCopyItem?,
    )

    @JsonClass(generateAdapter = true)
    data class BulletPointWithLogo(
        val logo: String?,
        val copy: AffirmarkCopyItem?)

    @JsonClass(generateAdapter = true)
    data class AffirmCardUpsellDialog(
        val header: AffirmarkCopyItem?,
        val subheader: AffirmarkCopyItem?,
        @Json(name = "details_title") val detailsTitle: AffirmarkCopyItem?,
        @Json(name = "details_list") val detailsList: List<BulletPointWithLogo>?,
        @Json(name = "cta_get_card_button") val ctaGetCardButton: AffirmarkCopyItem?,
        @Json(name = "cta_dismiss_button") val ctaDismissButton: AffirmarkCopyItem?,
        @Json(name = "disclosure") val disclosure: AffirmarkCopyItem?,
    )

    /**
     * Each section is nullable independently, and the account's own `copy` field may also be null.
     */
    @JsonClass(generateAdapter = true)
    data class Copy(
        @Json(name = "affirm_card_upsell_banner") val affirmCardUpsellBanner: AffirmCardUpsellBanner?,
        @Json(name = "affirm_card_upsell_dialog") val affirmCardUpsellDialog: AffirmCardUpsellDialog?,
    )

    /**
     * The jsonValue strings are what the `status` getter compares against the lowercased raw
     * status.
     */
    enum class SavingsAccountStatus(val jsonValue: String) {
        ACTIVE("active"),
        FROZEN("frozen"),
        PENDING_CLOSURE("pending_closure"),
        CLOSED("closed"),
        UNKNOWN("unknown")
    }
}
