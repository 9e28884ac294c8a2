/*
 * Holds virtual card details parsed from JSON, with helpers that format the expiration and card
 * number for display and turn the raw integer fund amounts into Money. Each display helper works
 * only on fields set when the object is built, so any call order gives the same result. The fund
 * getters pass the caller's Locale and the stored integer to MoneyFactory.createMoney.
 */
package com.eldarix.virtualcard.network.api.models

import com.eldarix.virtualcard.network.api.response.CardTransaction
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.fenvirix.MoneyFactory
import java.util.Locale
import text.UrlParams
import org.joda.money.Money
import kotlin.math.min

/**
 * Moshi generates the adapter from these annotations; any property with a default keeps that
 * default when its JSON key is absent.
 */
@JsonClass(generateAdapter = true)
data class VCNDetails(
    val cvv: String,
    val expiration: String,
    @Json(name = "funds_remaining") val _fundsRemaining: Int? = null,
    @Json(name = "funds_used") val _fundsUsed: Int? = null,
    @Json(name = "funds_pending") val _fundsPending: Int? = null,
    val number: String,
    @Json(name = "refunds_processed") val refundsProcessed: Boolean = false,
    @Json(name = "provider") val _provider: String?,
    @Json(name = "card_transactions") val cardTransactions: List<CardTransaction>? = null,
    @Json(name = "network") val cardNetwork: VCN.CardNetwork,
    @Json(name = "can_void_card") val canVoidCard: Boolean,
    @Json(name = "card_ari") val cardAri: String,
    @Json(name = "can_credit_card") val canCreditCard: Boolean,
    @Json(name = "card_credit_amount") val cardCreditAmount: Int? = null,
) {

    /**
     * @return the expiration with a "/" inserted after its first two characters
     */
    fun getFormattedExpiration(): String {
        // Expiration needs at least two characters, or substring throws; for example, "0427"
        // becomes "04/27".
        val expirationMonth = expiration.substring(0, 2)
        val expirationYear = expiration.substring(2)
        return "$expirationMonth/$expirationYear"
    }

    /**
     * @return the card number in groups of four characters, with a space after each of the first three full groups
     */
    fun getFormattedNumber(): String {
        val cardNum = number
        val builder = StringBuilder()
        val sanitized = UrlParams.digitsOf(-1, cardNum)
        val length = sanitized.length
        var start = 0
        while (start < length) {
            val end = min(start + 4, length)
            builder.append(sanitized, start, end)
            // For 16 digits, spaces follow ends 4, 8 and 12, giving "1234 5678 9012 3456"; for 10
            // digits, end 10 is not a multiple of four, so no space follows.
            if (end % 4 == 0 && start < 12) {
                builder.append(' ')
            }
            start += 4
        }
        return builder.toString()
    }

    fun getFundsRemaining(locale: Locale): Money? {
        // Returns null when the JSON had no funds_remaining value, rather than a zero amount.
        return _fundsRemaining?.let { MoneyFactory.createMoney(locale, "of(...)", it) }
    }

    fun getFundsUsed(locale: Locale): Money? {
        return _fundsUsed?.let { MoneyFactory.createMoney(locale, "of(...)", it) }
    }

    fun getFundsPending(locale: Locale): Money? {
        return _fundsPending?.let { MoneyFactory.createMoney(locale, "of(...)", it) }
    }
}
