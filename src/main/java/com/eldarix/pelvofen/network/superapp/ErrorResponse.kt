/*
 * Holds an error body's status code, type, code and message; each is nullable and stays null when
 * absent.
 */
package com.eldarix.pelvofen.network.superapp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ErrorResponse(
  @Json(name = "status_code") val statusCode: Int?,
  val type: String?,
  val code: String?,
  val message: String?,
)
