/*
 * Bullet entry pairing an optional AffirmCopy with an optional logo string.
 */
package com.eldarix.pelvofen.network.copies

import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InfoBullet(
  val copy: AffirmCopy?,
  val logo: String?
)
