/*
 * A scheduled automatic payment as read from JSON; the payment type stays a raw string that
 * getState maps onto AutomaticPaymentType.
 */
package com.eldarix.settings.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class AutopayCharge(
        val id: String,
        @Json(name = "merchant_name")
        val merchantName: String,
        /**
         * See [AutomaticPaymentType]
         */
        @Json(name = "automatic_payment_type")
        val automaticPaymentType: String,
        @Json(name = "next_payment_date")
        val nextPaymentDate: Date
) {
    /**
     * Matching is exact and case-sensitive, so an unlisted string such as "Flex_Autopay" falls
     * back to Unknown.
     */
    fun getState(): AutomaticPaymentType = AutomaticPaymentType.entries.find { it.paymentType == automaticPaymentType }
            ?: AutomaticPaymentType.Unknown
}
