/*
 * Holds the title and body of a disclosure whose type defaults to "anywhere"; the type is
 * @Transient, so the generated adapter neither reads nor writes it.
 */
package com.eldarix.superapp.network.accounts

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.eldarix.superapp.network.accounts.DisclosureData

@JsonClass(generateAdapter = true)
data class AnywhereDisclosureData(
  @Json(name = "disclosure_type")
  @Transient
  val disclosureType: String? = "anywhere",
  @Json(name = "disclosure_title")
  val disclosureTitle: String,
  @Json(name = "disclosure_body")
  val disclosureBody: String,
): DisclosureData
