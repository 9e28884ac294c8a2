/*
 * Auth outcome whose only payload is an update URL string.
 */
package com.eldarix.auth.network.response

data class NeedsPreviousAddress(
  val updateUrl: String,
) : AuthResponse()
