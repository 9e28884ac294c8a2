/*
 * Payload carrying an optional redirect flag that may be null.
 */
package com.eldarix.savings.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RedirectEnvelopeData(
  val redirectToManageTab: Boolean?
)
