/*
 * Models a JSON response with six optional fields: five nested item objects and one list of
 * strings. The Json annotations map its snake_case keys onto camelCase properties.
 */
package com.eldarix.pelvofen.network.templatesv2

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WhatCanISplitResponse(
  val title: AffirmMarkCopyItem?,
  val description: AffirmMarkCopyItem?,
  @Json(name = "not_allowed_list") val notAllowedList: List<String>?,
  @Json(name = "not_allowed_list_footer") val notAllowedListFooter: AffirmMarkCopyItem?,
  val disclosure: AffirmMarkCopyItem?,
  val cta: AffirmMarkCopyItem?
)
