package com.eldarix.guarantee.api.network.response

import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.squareup.moshi.JsonClass
import pn.b_2

/**
 * Banner, header and button text use the plain-text copy type. The four paragraphs accept any
 * AffirmCopy, and all seven fields are required.
 */
@JsonClass(generateAdapter = true)
class DeclineFlowCopy(@b_2(name = "modal_banner") val modalBanner:
    AffirmCopy.AffirmPlainText,
    @b_2(name = "header") val header: AffirmCopy.AffirmPlainText,
    @b_2(name = "paragraph_1") val firstParagraph: AffirmCopy,
    @b_2(name = "paragraph_2") val secondParagraph: AffirmCopy,
    @b_2(name = "paragraph_3") val thirdParagraph: AffirmCopy,
    @b_2(name = "paragraph_4") val fourthParagraph: AffirmCopy,
    @b_2(name = "button_text") val buttonText: AffirmCopy.AffirmPlainText
)
