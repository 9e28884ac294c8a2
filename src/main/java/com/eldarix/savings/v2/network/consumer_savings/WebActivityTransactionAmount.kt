/*
 * Pairs a display string with a color string, and both are required, non-null JSON fields.
 */
package com.eldarix.savings.v2.network.consumer_savings

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WebActivityTransactionAmount(val value: String, val color: String)
