/*
 * Holds a nullable status string; Moshi generates its JSON adapter.
 */
package com.eldarix.auth.network.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class GetEmailVerificationStatusResponse(
  val status: String?,
)
