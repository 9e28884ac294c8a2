/*
 * Decline disclosure payload: optional header text plus a required list of AffirmCopy body
 * entries.
 */
package com.eldarix.guarantee.network.api.response

import com.squareup.moshi.JsonClass

import com.eldarix.copy.kotlin.network.response.AffirmCopy

@JsonClass(generateAdapter = true)
data class GuaranteeDeclineDisclosure(
  val header: String?,
  val body: List<AffirmCopy>,
)
