/*
 * Holds a copy entry from JSON, made of two required strings: value and format.
 */
package com.eldarix.savings.v2.network.atm

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AffirmarkCopyItem(
	val value: String,
	val format: String
)
