/*
 * Has the same shape as WebActivityTransactionAmount: value and color, both required strings.
 */
package com.eldarix.savings.v2.network.consumer_savings

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WebActivityTransactionIcon(val value: String, val color: String)
