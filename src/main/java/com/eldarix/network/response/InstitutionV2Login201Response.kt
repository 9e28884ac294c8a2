/*
 * Models a login response whose only content is a container holding a linked status that must be
 * one of four enum names.
 */
package com.eldarix.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InstitutionV2Login201Response (
    val container: Container
) {

  @JsonClass(generateAdapter = true)
  data class Container (
    @Json(name = "linked_status") val linkedStatus: LinkedStatus
  )

  enum class LinkedStatus { verified, no_checking_account, no_verified_account, no_accounts }
}
