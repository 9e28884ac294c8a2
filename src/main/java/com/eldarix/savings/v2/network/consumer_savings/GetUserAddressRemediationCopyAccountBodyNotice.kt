/*
 * Holds the icon, title and body text of the account body notice.
 */
package com.eldarix.savings.v2.network.consumer_savings

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetUserAddressRemediationCopyAccountBodyNotice(
  val icon: String,
  val title: String,
  val body: String,
)
