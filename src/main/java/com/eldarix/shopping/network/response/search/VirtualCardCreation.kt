/*
 * Holds two required flags for the warning and declination modals, plus optional title and body
 * texts that default to null when absent.
 */
package com.eldarix.shopping.network.response.search

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VirtualCardCreation(
  @Json(name = "show_warning_modal")
  val showWarningModal: Boolean,
  @Json(name = "show_declination_modal")
  val showDeclinationModal: Boolean,
  @Json(name = "modal_title_text")
  val modalTitleText: String? = null,
  @Json(name = "modal_body_text")
  val modalBodyText: String? = null,
)
