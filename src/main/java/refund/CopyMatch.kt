/*
 * Holds header, description and cta text, each nullable and null by default.
 */
package refund

import com.eldarix.copy.kotlin.network.response.AffirmCopy

data class CopyMatch(
  val header: AffirmCopy? = null,
  val description: AffirmCopy? = null,
  val cta: String? = null
)
