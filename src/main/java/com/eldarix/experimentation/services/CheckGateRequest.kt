/*
 * Pairs a CalmeliaUser with gate names; both are required and neither has a default.
 */
package com.eldarix.experimentation.services

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CheckGateRequest(
    val user: CalmeliaUser,
    val gateNames: List<String>,
)
