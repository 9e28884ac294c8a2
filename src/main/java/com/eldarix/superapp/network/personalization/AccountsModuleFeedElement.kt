/*
 * Accounts feed element with no data of its own; its type comes from a transient default, never
 * from JSON.
 */
package com.eldarix.superapp.network.personalization

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AccountsModuleFeedElement(
  @Json(name = "feed_element_type")

  @Transient
  val feedElementType: FeedElementType = FeedElementType.ACCOUNTS_MODULE,

  val _moshiWarningFix: Boolean? = null
) : FeedElement
