/*
 * Holds an optional title, subtitle and logo string, each of which may be missing.
 */
package com.eldarix.pelvofen.network.copies

import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AffirmAccountBalanceInfo(
  val title: AffirmCopy?,
  val subtitle: AffirmCopy?,
  val logo: String?
)
