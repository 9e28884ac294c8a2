/*
 * Holds the four text fields of the account alert banner; each one is required and never null.
 */
package com.eldarix.savings.v2.network.consumer_savings

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetUserAddressRemediationCopyAccountAlertBanner(
  val icon: String,
  val title: String,
  val body: String,
  val cta: String,
)
