/*
 * Holds the texts for a decline screen: a banner, a header, four paragraphs and a button label.
 */
package com.eldarix.guarantee.api.network.response

import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

/**
 * Each property maps to the snake_case key in its Json annotation; the paragraphs use the wider
 * copy type.
 */
@JsonClass(generateAdapter = true)
class DeclineFlowCopy(@Json(name = "modal_banner") val modalBanner:
    AffirmCopy.AffirmPlainText,
    @Json(name = "header") val header: AffirmCopy.AffirmPlainText,
    @Json(name = "paragraph_1") val firstParagraph: AffirmCopy,
    @Json(name = "paragraph_2") val secondParagraph: AffirmCopy,
    @Json(name = "paragraph_3") val thirdParagraph: AffirmCopy,
    @Json(name = "paragraph_4") val fourthParagraph: AffirmCopy,
    @Json(name = "button_text") val buttonText: AffirmCopy.AffirmPlainText
)
