/*
 * Holds an optional icon, instrument string and text, each nullable, with a Moshi adapter
 * requested.
 */
package com.eldarix.loans.network.purchaseManagement

import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InstrumentData(
	val icon: Icon?,
	val instrument: String?,
	val text: AffirmCopy?
)
