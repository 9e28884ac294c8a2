/*
 * Holds a parsed response made of a "copy" object with seven required text entries and a
 * "presentational_data" object with a list of supported instrument type strings, with @Json
 * mapping each snake_case key to its property.
 */
package com.eldarix.checkout.api.network.response

import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AdaptiveDownpaymentResponseData(
  @Json(name = "copy") val copy: Copy,
  @Json(name = "presentational_data") val presentationalData: PresentationalData
) {

  @JsonClass(generateAdapter = true)
  data class Copy(
    @Json(name = "title") val title: AffirmCopy,
    @Json(name = "body") val body: AffirmCopy,
    @Json(name = "add_payment_method_text") val addPaymentMethodText: AffirmCopy,
    @Json(name = "no_payment_method_selected_error_text") val noPaymentSelectedErrorText: AffirmCopy,
    @Json(name = "payment_method_exists_text") val paymentMethodExistText: AffirmCopy,
    @Json(name = "payment_authorization_disclosure") val paymentAuthorizationDisclosure: AffirmCopy,
    @Json(name = "confirmation_button_text") val confirmationButtonText: AffirmCopy
  )

  @JsonClass(generateAdapter = true)
  data class PresentationalData(
    @Json(name = "supported_instrument_types") val supportedInstrumentTypes: List<String>,
  )
}
