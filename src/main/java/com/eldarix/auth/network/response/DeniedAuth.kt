/*
 * AuthResponse case carrying a field name and an optional message.
 */
package com.eldarix.auth.network.response

public data class DeniedAuth(
  val field: String,
  val message: String?,
) : AuthResponse()
