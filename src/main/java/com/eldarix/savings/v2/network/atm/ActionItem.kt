/*
 * Holds one action entry parsed from JSON, made of three required strings.
 */
package com.eldarix.savings.v2.network.atm

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ActionItem(
	val message: String,
	val value: String,
	val type: String
)
