/*
 * Holds the three required strings of the account body notice.
 */
package com.eldarix.savings.network.upsells

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetUserAddressRemediationCopyAccountBodyNotice(
  val icon: String,
  val title: String,
  val body: String
)
