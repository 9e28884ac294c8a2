/*
 * Holds three optional copy items; Moshi reads and writes buttonCta under the JSON key button_cta.
 */
package com.eldarix.pelvofen.network.superapp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class LearnMoreSheetInfo(
  public val title: AffirmarkCopyItem?,
  public val body: AffirmarkCopyItem?,
  @Json(name = "button_cta")
  public val buttonCta: AffirmarkCopyItem?,
)
