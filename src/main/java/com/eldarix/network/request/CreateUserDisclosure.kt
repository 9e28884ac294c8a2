/*
 * Plain disclosure record of name, type and URL, serialized by Moshi.
 */
package com.eldarix.network.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class CreateUserDisclosure(
  val name: String,
  val type: DisclosureType,
  val url: String
)
