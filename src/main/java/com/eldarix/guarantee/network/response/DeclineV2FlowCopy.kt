/*
 * Holds the text for a second decline screen: a header, one required paragraph, an optional second
 * paragraph, a required primary button label and an optional secondary one.
 */
package com.eldarix.guarantee.network.response

import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.eldarix.copy.kotlin.network.response.AffirmCopy.AffirmPlainText
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class DeclineV2FlowCopy(

  @Json(name = "header")
  val header: AffirmPlainText,

  @Json(name = "paragraph_1")
  val paragraph1: AffirmCopy,

  @Json(name = "paragraph_2")
  val paragraph2: AffirmCopy? = null,

  @Json(name = "button_primary_text")
  val buttonPrimaryText: AffirmPlainText,

  @Json(name = "button_secondary_text")
  val buttonSecondaryText: AffirmPlainText? = null,
)
