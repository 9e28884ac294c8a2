/*
 * Carries the onboarding ID, disclosures and flow coordinator to the full SSN page, which submits
 * through that coordinator, and sets the page's layout and enter-right animation.
 */
package com.eldarix.savings.implementation.onboarding

import com.eldarix.savings.api.network.models.SavingsAccountDisclosure
import com.eldarix.savings.implementation.R
import coordinators.SavingsFlowCoordinator
import paths.PageOptions as NavigationPath

internal data class SavingsCollectFullSSNPath(
  val onboardingId: String,
  val disclosures: List<SavingsAccountDisclosure>,
  val flowCoordinator: SavingsFlowCoordinator
) : NavigationPath(
    R.layout.savings_collect_full_ssn_page,
    NavigationPath.PageAnimation.ENTER_RIGHT
)
