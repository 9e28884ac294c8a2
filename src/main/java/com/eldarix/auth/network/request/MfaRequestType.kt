package com.eldarix.auth.network.request

/**
 * The type of an Mfa request. Each name maps to a type of [MfaRequestData] in
 * [MfaLoginRequestBody.STATUS_TO_DATA].
 */
enum class MfaRequestType {
  /**
   * The lowercase name is sent as is and must match the STATUS_TO_DATA key.
   */
  sms_link,
}
