/*
 * Holds a header's main title and an optional, nullable subtitle.
 */
package app.virtualcard

data class VcnDisplayHeaderInfo(
  val mainTitle: String,
  val subTitle: String?
)
