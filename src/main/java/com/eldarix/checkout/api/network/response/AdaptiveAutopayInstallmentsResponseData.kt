/*
 * Declares the JSON shape of the adaptive autopay installments response: a block of display text
 * and presentational data listing supported instrument types. The JsonClass annotations make Moshi
 * build an adapter for each class, and each Json name maps a snake_case key to its Kotlin
 * property.
 */
package com.eldarix.checkout.api.network.response

import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class AdaptiveAutopayInstallmentsResponseData(
  @Json(name = "copy") public val copy: Copy,
  @Json(name = "presentational_data") public val presentationalData: PresentationalData,
) {
  /**
   * All eight text fields are non-nullable and have no defaults, so each key must be present in
   * the response or parsing fails.
   */
  @JsonClass(generateAdapter = true)
  public data class Copy(
    @Json(name = "title") public val title: AffirmCopy,
    @Json(name = "subtitle") public val subTitle: AffirmCopy,
    @Json(name = "body") public val body: AffirmCopy,
    @Json(name = "add_payment_method_text") public val addPaymentMethodText: AffirmCopy,
    @Json(
      name = "no_payment_method_selected_error_text",
    ) public val noPaymentSelectedErrorText: AffirmCopy,
    @Json(name = "payment_method_exists_text") public val paymentMethodExistText: AffirmCopy,
    @Json(
      name = "payment_authorization_disclosure",
    ) public val paymentAuthorizationDisclosure: AffirmCopy,
    @Json(name = "confirmation_button_text") public val confirmationButtonText: AffirmCopy,
  )

  /**
   * Instrument types arrive as plain strings; the list is required but may be empty.
   */
  @JsonClass(generateAdapter = true)
  public data class PresentationalData(
    @Json(name = "supported_instrument_types")
    public val supportedInstrumentTypes: List<String>,
  )
}
