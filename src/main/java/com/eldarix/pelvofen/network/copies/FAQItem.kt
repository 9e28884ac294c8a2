/*
 * Holds one FAQ entry: a required title and description, both AffirmCopy.
 */
package com.eldarix.pelvofen.network.copies

import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FAQItem(
  val title: AffirmCopy,
  val description: AffirmCopy,
)
