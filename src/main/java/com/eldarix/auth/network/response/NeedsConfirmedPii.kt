/*
 * Auth outcome flagging which of name, Ssn and Dob are needed, plus an update URL.
 */
package com.eldarix.auth.network.response

data class NeedsConfirmedPii(
  val needsName: Boolean,
  val needsSsn: Boolean,
  val needsDob: Boolean,
  val updateUrl: String,
) : AuthResponse()
