/*
 * Moshi model for one section of copy with a nullable icon, header and body.
 */
package com.eldarix.savings.v2.network.consumer_savings

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetPayWithYourSavingsEduCopySection1 (
  val icon: String?,
  val header: String?,
  val body: String?
)
