/*
 * Holds a decline disclosure: an optional header and a required list of AffirmCopy entries.
 */
package com.eldarix.network.response

import com.eldarix.copy.kotlin.network.response.AffirmCopy

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GuaranteeDeclineDisclosure(
  val header: String?,
  val body: List<AffirmCopy>
)
