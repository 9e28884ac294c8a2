/*
 * Holds one paragraph of guarantee body text as a single AffirmCopy.
 */
package com.eldarix.superapp.network.copy

import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GuaranteeBodyParagraph(
    val content: AffirmCopy,
)
