/*
 * Carries the list of disclosure ids, sent under the JSON key disclosure_ids.
 */
package com.eldarix.network.models.savings

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class CreateSavingsAccountData(
  @Json(name = "disclosure_ids") val disclosureIds: List<String>
)
