/*
 * Carries disclosureAri and backupWitholdings, serialized under the snake_case keys disclosure_ari
 * and backup_witholdings.
 */
package com.eldarix.doubloon.network.onboarding

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CustomerSetupRequestBody (
    @Json(name = "disclosure_ari")
    val disclosureAri: String,
    @Json(name = "backup_witholdings")
    val backupWitholdings: Boolean
)
