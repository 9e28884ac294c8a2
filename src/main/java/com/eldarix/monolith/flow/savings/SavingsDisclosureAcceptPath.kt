/*
 * Holds what the disclosure acceptance page needs: the onboarding id, the disclosures to accept,
 * two verification flags and the coordinator that acceptance is forwarded to. The page enters from
 * the right, and equality and hashing both use all five fields.
 */
package com.eldarix.monolith.flow.savings

import com.eldarix.monolith.flow.savings.onboarding.OnboardingFlowCoordinator
import com.eldarix.network.models.savings.SavingsAccountDisclosure
import paths.FlowPath
import com.eldarix.central.R.layout as PageName

class SavingsDisclosureAcceptPath(
  val onboardingId: String,
  val disclosures: List<SavingsAccountDisclosure>,
  val needsFullSSN: Boolean,
  val shouldVerifyEmail: Boolean,
  val flowCoordinator: OnboardingFlowCoordinator
) : FlowPath(
    pageName = PageName.savings_accept_disclosures_page,
    enterAnimation = FlowPath.EnterAnimation.ENTER_RIGHT
) {

  /**
   * Reference identity is checked first as a shortcut. The list and coordinator comparisons rely
   * on those types' own equals.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SavingsDisclosureAcceptPath) return false

    if (onboardingId != other.onboardingId) return false
    if (disclosures != other.disclosures) return false
    if (needsFullSSN != other.needsFullSSN) return false
    if (shouldVerifyEmail != other.shouldVerifyEmail) return false
    if (flowCoordinator != other.flowCoordinator) return false

    return true
  }

  /**
   * Uses the usual 31-multiplier mix over the same fields that equals compares, so equal paths
   * hash equal. Booleans enter as 1 or 0, and two later steps multiply by 31. For example,
   * flipping only needsFullSSN shifts the result by 31×31 = 961, with wrapping on overflow.
   */
  override fun hashCode(): Int {
    var result = onboardingId.hashCode()
    result = 31 * result + disclosures.hashCode()
    result = 31 * result + (if (needsFullSSN) 1 else 0)
    result = 31 * result + (if (shouldVerifyEmail) 1 else 0)
    result = 31 * result + flowCoordinator.hashCode()
    return result
  }

  override fun toString(): String {
    return "SavingsDisclosureAcceptPath(" +
        "onboardingId=$onboardingId, " +
        "disclosures=$disclosures, " +
        "needsFullSSN=$needsFullSSN, " +
        "shouldVerifyEmail=$shouldVerifyEmail, " +
        "flowCoordinator=$flowCoordinator" +
        ")"
  }
}
