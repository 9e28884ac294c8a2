/*
 * Holds one section element's string content. type is transient, so JSON never carries it and it
 * defaults to image.
 */
package com.eldarix.superapp.network.copy

import com.squareup.moshi.JsonClass
import kotlin.jvm.Transient

@JsonClass(generateAdapter = true)
data class MileZaEduSectionElementString(
    @Transient val type: Type = Type.image,
    val content: String
) : MileZaEduSectionElement {
  enum class Type {
    image,
  }
}
