/*
 * Defines a flow destination that opens the savings_collect_full_ssn_page layout with a right-side
 * enter animation, carrying the onboarding id, disclosures and coordinator to it.
 */
package com.eldarix.monolith.flow.savings

import paths.FlowPath
import com.eldarix.monolith.flow.savings.onboarding.OnboardingFlowCoordinator
import com.eldarix.network.models.savings.SavingsAccountDisclosure
import com.eldarix.central.R.layout as PageName

/**
 * As a data class, two paths are equal only when all three fields are equal, including the
 * coordinator reference.
 */
data class SavingsCollectFullSSNPath(
  val onboardingId: String,
  val disclosures: List<SavingsAccountDisclosure>,
  val flowCoordinator: OnboardingFlowCoordinator
) : FlowPath(pageName = PageName.savings_collect_full_ssn_page, FlowPath.EnterAnimation.ENTER_RIGHT)
