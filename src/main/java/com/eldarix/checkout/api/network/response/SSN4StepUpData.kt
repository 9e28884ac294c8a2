/*
 * Holds the server-sent text for an SSN4 step-up screen: one copy object whose nine AffirmCopy
 * fields cover the title, subtitle, input label, continue button, empty-entry error and a
 * back-confirmation modal, each tied to a snake_case JSON key.
 */
package com.eldarix.checkout.api.network.response

import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SSN4StepUpData(
  @Json(name = "copy")
  val copy: Copy
) {

  /**
   * Every field is non-null and has no default, so all nine keys must be present and non-null in
   * the payload.
   */
  @JsonClass(generateAdapter = true)
  data class Copy(
    @Json(name = "title")
    val title: AffirmCopy,

    @Json(name = "subtitle")
    val subtitle: AffirmCopy,

    @Json(name = "input_label")
    val inputLabel: AffirmCopy,

    @Json(name = "continue_button_text")
    val continueButtonText: AffirmCopy,

    @Json(name = "no_ssn4_entered_error_text")
    val noSsn4EnteredError: AffirmCopy,

    @Json(name = "back_modal_title")
    val backModalTitle: AffirmCopy,

    @Json(name = "back_modal_body")
    val backModalBody: AffirmCopy,

    @Json(name = "back_modal_go_back_button_text")
    val backModalGoBackButtonText: AffirmCopy,

    @Json(name = "back_modal_cancel_button")
    val backModalCancelButton: AffirmCopy
  )
}
