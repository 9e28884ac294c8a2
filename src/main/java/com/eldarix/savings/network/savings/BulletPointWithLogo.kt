/*
 * Pairs an optional logo string with an optional copy item.
 */
package com.eldarix.savings.network.savings

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BulletPointWithLogo(
  val logo: String?,
  val copy: AffirmarkCopyItem?,
)
