/*
 * Holds one FAQ entry as an optional title and an optional description.
 */
package com.eldarix.pelvofen.network.copies

import com.squareup.moshi.JsonClass

import com.eldarix.copy.kotlin.network.response.AffirmCopy

@JsonClass(generateAdapter = true)
data class BetterBNPLFAQ(
  val title: AffirmCopy?,
  val description: AffirmCopy?
)
