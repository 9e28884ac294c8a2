/*
 * AuthResponse variant holding two strings; only code in the same module can construct it.
 */
package com.eldarix.auth.network.response

data class LockedAuthResponse internal constructor(
  val main: String,
  val sub: String
) : AuthResponse()
