/*
 * Response model for a down-payment tooltip holding required title and button texts, read from the
 * title_text and button_text keys.
 */
package com.eldarix.checkout.api.network.response

import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class DownpaymentToolTip(
  @param:Json(name = "title_text") val title: AffirmCopy,
  @param:Json(name = "button_text") val buttonText: AffirmCopy,
) {
}
