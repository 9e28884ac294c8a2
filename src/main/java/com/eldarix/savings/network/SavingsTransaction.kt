/*
 * Holds one savings transaction as read from JSON. The raw type and status strings are kept as
 * given and mapped to enums each time they are read, so an unrecognised string becomes UNKNOWN
 * instead of making parsing fail.
 */
package com.eldarix.savings.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.util.Date
import java.util.Locale

@JsonClass(generateAdapter = true)
data class SavingsTransaction(
    val id: String,
    @Json(name = "type") val _type: String,
    @Json(name = "status") val _status: String,
    val amount: Int,
    @Json(name = "created_at") val createdAt: Date,
    @Json(name = "posted_at") val postedAt: Date?,
    @Json(name = "external_description") val externalDescription: String,
    @Json(name = "instrument_title") val instrumentTitle: String,
    val title: String? = null,
    val cashback: CashBackTransactionDetail? = null
) {
    // Status matched case-insensitively against the known values, UNKNOWN otherwise.
    val status: Status
        get() = Status.values().firstOrNull { it.jsonValue == _status.lowercase(Locale.ROOT) } ?: Status.UNKNOWN

    // Type matched case-insensitively against the known values, UNKNOWN otherwise.
    val type: Type
        get() = Type.values().firstOrNull { it.jsonValue == _type.lowercase(Locale.ROOT) } ?: Type.UNKNOWN

    /**
     * Matching compares jsonValue with the raw string lowercased in Locale.ROOT, so every
     * jsonValue must stay lowercase. For example, "Referral Bonus" becomes "referral bonus" and
     * maps to REFERRALS.
     */
    enum class Type(val jsonValue: String) {
        DEPOSIT("deposit"),
        WITHDRAWAL("withdrawal"),
        INTEREST("interest"),
        CREDIT("credit"),
        REFERRALS("referral bonus"),
        DEBIT("debit"),
        CASHBACK("cashback"),
        CRYPTO_BUY("crypto buy"),
        CRYPTO_SELL("crypto sell"),
        CRYPTO_INTEREST("crypto interest"),
        UNKNOWN("unknown")
    }

    /**
     * For example, "PENDING_DISPUTE" lowercases to "pending_dispute" and maps to PENDING_DISPUTE,
     * while a raw "unknown" and any unmatched string both give UNKNOWN.
     */
    enum class Status(val jsonValue: String) {
        PENDING("pending"),
        PENDING_DISPUTE("pending_dispute"),
        RESOLVED("resolved"),
        COMPLETED("completed"),
        FAILED("failed"),
        UNKNOWN("unknown")
    }
}
