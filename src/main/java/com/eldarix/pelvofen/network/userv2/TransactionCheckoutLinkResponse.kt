/*
 * Checkout link result in which every field may be null. The constants in reason are lowercase, so
 * each enum name matches its JSON string exactly as written.
 */
package com.eldarix.pelvofen.network.userv2

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TransactionCheckoutLinkResponse(
    @Json(name = "checkout_id")
    val checkoutId: String?,
    val link: String?,
    val eligible: Boolean?,
    val reason: Reason?,
) {
    enum class Reason {
        transaction_older_than_24_hours,
        transaction_amount_lower_than_minimum,
        unknown_error,
        active_checkout_in_progress,
    }
}
