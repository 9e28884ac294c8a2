/*
 * Models the locator message: title copy, an action and a display layout.
 */
package com.eldarix.savings.v2.network.atm

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AtmLocatorMessage(
  val title: AffirmarkCopyItem,
  val action: ActionItem,
  val layout: Layout
) {
  enum class Layout {
    info, warning
  }
}
