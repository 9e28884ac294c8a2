package com.eldarix.network.models.savings

import com.squareup.moshi.JsonClass
import jsonbinding.JsonKey

/**
 * Moshi generates the adapter. The disclosure_ids key maps to disclosureIds.
 */
@JsonClass(generateAdapter = true)
data class CreateSavingsAccountData(
  @JsonKey(name = "disclosure_ids") val disclosureIds: List<String>
)
