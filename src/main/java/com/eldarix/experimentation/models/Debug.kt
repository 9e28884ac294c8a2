/*
 * Holds one experiment assignment, mapped to snake_case JSON keys through Moshi; every property is
 * non-null, so each key must be present when parsing.
 */
package com.eldarix.experimentation.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.featureflags2.IdentifierType

@JsonClass(generateAdapter = true)
data class Debug(
  @Json(name = "client_source_name") val clientSource: AssignmentSource,
  @Json(name = "experiment_name") val experimentName: String,
  @Json(name = "variant_name") val variantName: String,
  @Json(name = "unit_type") val unitType: IdentifierType,
  @Json(name = "unit_value") val unitValue: String
)
