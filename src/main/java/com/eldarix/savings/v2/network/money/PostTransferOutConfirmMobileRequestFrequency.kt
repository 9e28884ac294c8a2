package com.eldarix.savings.v2.network.money

import com.squareup.moshi.JsonClass

/**
 * Frequency field of a transfer out confirmation.
 *
 * @property key The key of the transfer frequency.
 * @property value The value of the transfer frequency.
 */
@JsonClass(generateAdapter = true)
data class PostTransferOutConfirmMobileRequestFrequency(
    val key: String,
    val value: String
)
