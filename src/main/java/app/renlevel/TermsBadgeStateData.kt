/*
 * Pairs required badge copy with its TermBadgeType; neither may be null.
 */
package app.renlevel

import com.eldarix.checkout.api.network.response.TermBadgeType
import com.eldarix.copy.kotlin.network.response.AffirmCopy

data class TermsBadgeStateData(
  val value: AffirmCopy,
  val type: TermBadgeType,
)
