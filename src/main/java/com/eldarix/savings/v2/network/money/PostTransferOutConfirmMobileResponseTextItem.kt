/*
 * Pairs a title with a value; both are non-null strings.
 */
package com.eldarix.savings.v2.network.money

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PostTransferOutConfirmMobileResponseTextItem(
    val title: String,
    val value: String,
)
