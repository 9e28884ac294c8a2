/*
 * Models a payload that pairs three AffirmCopy texts with ConfirmationPresentationalData. Every
 * property is non-null, so the generated adapters reject a key that is absent or null.
 */
package com.eldarix.checkout.api.network.response

import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Data(
    @Json(name = "copy") val copy: Copy,
    @Json(name = "presentational_data") val presentationalData: ConfirmationPresentationalData,
) {
    @JsonClass(generateAdapter = true)
    data class Copy(
        @Json(name = "title") val title: AffirmCopy,
        @Json(name = "disclosure_confirmation") val disclosureConfirmation: AffirmCopy,
        @Json(name = "confirmation_button_text") val confirmationButtonText: AffirmCopy,
    )
}
