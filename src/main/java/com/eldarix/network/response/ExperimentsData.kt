/*
 * Holds one experiment assignment read from JSON, with the Moshi adapter generated from the @Json
 * names. Only exposed and experimentName lack defaults, so input missing either one fails to
 * parse. Every other field falls back to null.
 */
package com.eldarix.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExperimentsData(
  @Json(name = "cohort_id")
  val cohortId: Int? = null,

  val eligible: Boolean? = null,

  val exposed: Boolean,

  @Json(name = "experiment_name")
  val experimentName: String,

  @Json(name = "assignment_type")
  val assignmentType: String? = null,

  @Json(name = "policy_record_ari")
  val policyRecordAri: String? = null,

  @Json(name = "project_name")
  val projectName: String? = null,

  @Json(name = "unit_type")
  val unitType: String? = null,

  @Json(name = "unit_value")
  val unitValue: String? = null
)
