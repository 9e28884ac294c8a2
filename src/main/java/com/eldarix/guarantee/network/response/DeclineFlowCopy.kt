/*
 * Holds the text for a decline screen: an optional banner, a header, three required paragraphs, an
 * optional fourth and the button label.
 */
package com.eldarix.guarantee.network.response

import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.eldarix.copy.kotlin.network.response.AffirmCopy.AffirmPlainText
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Fields with defaults may be absent from the JSON; the others must be present.
 */
@JsonClass(generateAdapter = true)
class DeclineFlowCopy(

  @Json(name = "modal_banner")
  val modalBanner: AffirmPlainText? = null,

  @Json(name = "header")
  val header: AffirmPlainText,

  @Json(name = "paragraph_1")
  val firstParagraph: AffirmCopy,

  @Json(name = "paragraph_2")
  val secondParagraph: AffirmCopy,

  @Json(name = "paragraph_3")
  val thirdParagraph: AffirmCopy,

  @Json(name = "paragraph_4")
  val fourthParagraph: AffirmCopy? = null,

  @Json(name = "button_text")
  val buttonText: AffirmPlainText,
)
