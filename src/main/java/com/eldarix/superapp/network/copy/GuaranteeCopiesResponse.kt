/*
 * Carries guarantee copy: an impression name, a header, and lists of body paragraphs and
 * call-to-action entries, all required.
 */
package com.eldarix.superapp.network.copy

import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GuaranteeCopiesResponse(
    val impressionName: String,
    val header: AffirmCopy,
    val body: List<GuaranteeBodyParagraph>,
    val ctas: List<GuaranteeCta>,
)
