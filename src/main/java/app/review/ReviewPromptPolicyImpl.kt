/*
 * Decides whether the enjoying-app prompt may show: only approved users, and never before
 * earliestReviewMillis, then a check that depends on the origin.
 */
package app.review

import app.user2.User2
import app.view.EnjoyingAppPolicy
import app.view.EnjoyingAppPolicy.EnjoyingAppOrigin
import com.eldarix.guarantee.network.api.response.GuaranteeDecision
import datetime.Clock
import datetime.minusOneMonth
import java.util.Date

class ReviewPromptPolicyImpl(
  val storedUser: User2,
  val clock: Clock,
  val reviewManager: ReviewManager
) : EnjoyingAppPolicy {
  @Suppress("CyclomaticComplexMethod")
  override fun isEligibleForOrigin(origin: EnjoyingAppOrigin): Boolean {

    val user = storedUser

    if (user.decisionState != GuaranteeDecision.DecisionState.APPROVED) return false
    // Is it time yet?
    user.earliestReviewMillis?.let {
      if (clock.currentMillis() < it) return false
    }

    return when (origin) {
      // Home needs a pending-prompt time later than one month before the system date; a null time
      // gives false.
      EnjoyingAppOrigin.HOME -> user.pendingPromptMillis?.let { it > Date().minusOneMonth().time } ?: false
      // Loan detail follows the ReviewManager flag alone.
      EnjoyingAppOrigin.LOAN_DETAIL -> reviewManager.promptShown
    }
  }
}
