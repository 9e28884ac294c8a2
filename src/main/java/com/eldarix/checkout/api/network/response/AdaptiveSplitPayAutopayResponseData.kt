/*
 * Holds a response payload that pairs display text with presentational data listing supported
 * instrument type strings. Moshi maps each snake_case JSON key to its Kotlin property through the
 * @Json annotations.
 */
package com.eldarix.checkout.api.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import com.eldarix.copy.kotlin.network.response.AffirmCopy

/**
 * Both properties are non-null and have no defaults, so a payload missing either key cannot be
 * parsed into this class.
 */
@JsonClass(generateAdapter = true)
data class AdaptiveSplitPayAutopayResponseData(
    @Json(name = "copy") val copy: Copy,
    @Json(name = "presentational_data") val presentationalData: PresentationalData,
) {
    /**
     * Only tooltip is nullable and defaults to null, so it is the one copy field the JSON may
     * omit. Every other text field is required.
     */
    @JsonClass(generateAdapter = true)
    data class Copy(
        @Json(name = "title") val title: AffirmCopy,
        @Json(name = "body") val body: AffirmCopy,
        @Json(name = "add_payment_method_text") val addPaymentMethodText: AffirmCopy,
        @Json(name = "no_payment_method_selected_error_text") val noPaymentSelectedErrorText: AffirmCopy,
        @Json(name = "payment_method_exists_text") val paymentMethodExistText: AffirmCopy,
        @Json(name = "tooltip") val tooltip: AffirmCopy? = null,
        @Json(name = "payment_authorization_disclosure") val paymentAuthorizationDisclosure: AffirmCopy,
        @Json(name = "confirmation_button_text") val confirmationButtonText: AffirmCopy,
    )

    /**
     * Instrument types stay as plain strings, so any value the server sends is accepted without
     * mapping to an enum.
     */
    @JsonClass(generateAdapter = true)
    data class PresentationalData(
        @Json(name = "supported_instrument_types") val supportedInstrumentTypes: List<String>,
    )
}
