package app.renlevel

import com.eldarix.checkout.api.network.response.TermBadgeType
import com.eldarix.copy.kotlin.network.response.AffirmCopy

/**
 * The badge shown over the terms: its copy and its badge type, mapped from the server's badge
 * info.
 */
data class TermsBadgeState(
  val badgeValue: AffirmCopy,
  val badgeType: TermBadgeType,
)
