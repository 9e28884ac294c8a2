/*
 * Pairs two AffirmarkCopyItem values, a header and a description, read from JSON.
 */
package com.eldarix.pelvofen.network.transactions

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RefundTransferMatch(
  val header: AffirmarkCopyItem,
  val description: AffirmarkCopyItem
)
