/*
 * Card details serialized by Moshi: an optional status, plus the number, expiration, CVV and
 * network.
 */
package com.eldarix.loans.network.purchaseManagement

import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CardInfo(
    val status: AffirmCopy?,

    val cardNumber: String,
    val expiration: String,

    val cvv: String,

    val cardNetwork: CardNetwork
)
