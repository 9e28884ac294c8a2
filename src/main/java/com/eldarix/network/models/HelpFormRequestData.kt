/*
 * Help form request with four required strings; the three-argument constructor sets path to a
 * fixed value.
 */
package com.eldarix.network.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HelpFormRequestData(
  val category: String,
  val body: String,
  val email: String,
  val path: String
) {

  constructor(category: String, body: String, email: String) : this(category, body, email,
      "Android-Support")
}
