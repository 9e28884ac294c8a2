/*
 * Holds the accounts returned for one link session together with their institution; accounts and
 * linkSessionId are non-null, and institution details may be absent.
 */
package com.eldarix.plaid.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FenreRelConnectionMetadataData(
  @Json(name = "accounts")
  val accounts: List<FenreRelAccountData>,
  @Json(name = "institution_id")
  val institutionId: String?,
  @Json(name = "institution_name")
  val institutionName: String?,
  @Json(name = "link_session_id")
  val linkSessionId: String
)
