/*
 * Four required banner strings, each non-null, parsed by a generated Moshi adapter.
 */
package com.eldarix.savings.network.upsells

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetUserAddressRemediationCopyAccountAlertBanner(
  val icon: String,
  val title: String,
  val body: String,
  val cta: String,
)
