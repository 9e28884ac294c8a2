/*
 * Holds an error response body parsed with Moshi: a flow identifier read from the JSON key "ari",
 * an optional step and a nested error. code() turns the error's raw code string into a Code
 * constant.
 */
package com.eldarix.drarovex.network.response

import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PfErrorResponse(
  @Json(name = "ari")
  val flowAri: String,
  val step: String?,
  val error: PfError
) {
  /**
   * Matches a constant whose name or overriddenName equals error.code. For example,
   * "anywhere-checkout-has-no-guarantee" gives ANYWHERE_CHECKOUT_HAS_NO_GUARANTEE, and any string
   * with no match gives unknown.
   */
  fun code(): Code = Code.entries.find { code ->
    code.name == error.code || code.overriddenName == error.code
  } ?: Code.unknown

  @JsonClass(generateAdapter = true)
  data class PfError(
    val message: AffirmCopy,
    val type: String,
    val code: String
  )

  /**
   * overriddenName holds the wire string when it differs from the constant's name.
   */
  enum class Code(val overriddenName: String? = null) {
    invalid_scope,
    invalid_phone,
    too_many_send_phone_pin_attempts,
    invalid_pin,
    pin_expired,
    too_many_pin_attempts,
    email_conflict,
    alias_already_linked,
    phone_mismatch,
    account_is_ineligible,
    sms_link_expired,
    amount_greater_than_jaldelin,
    invalid_event,
    email_link_timeout,
    unknown,
    rate_limited_update_email,
    rate_limited_resend_email,
    ANYWHERE_CHECKOUT_HAS_NO_GUARANTEE("anywhere-checkout-has-no-guarantee")
  }

  enum class Type {
    unprocessible_entity,
    invalid_request
  }
}
