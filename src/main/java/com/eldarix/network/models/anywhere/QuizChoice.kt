/*
 * Describes one quiz option, with a title, an entity id and optional image URLs for its unselected
 * and selected states. isSelected is mutable and defaults to false.
 */
package com.eldarix.network.models.anywhere

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QuizChoice(
  val title: String,
  @Json(name = "entity_id") val entityId: String,
  @Json(name = "image_url_unselected") val imageUrlUnselected: String?,
  @Json(name = "image_url_selected") val imageUrlSelected: String?,
  var isSelected: Boolean = false
)
