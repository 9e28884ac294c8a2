/*
 * Wraps an optional list of InAppNotification under the JSON key upsells; toString hands text
 * building to StringConcat.
 */
package com.eldarix.pelvofen.network.superapp

import com.squareup.moshi.JsonClass
import app.loans2.StringConcat

@JsonClass(generateAdapter = true)
public data class MessageCarouselResponse(
  public val upsells: List<InAppNotification>?,
) {
  public override fun toString(): String = StringConcat.concatenate("MessageCarouselResponse(upsells=",
      ")", upsells)
}
