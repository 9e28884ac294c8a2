/*
 * Navigation key for the disclosure-accept page: it names the layout and the right-entering
 * animation, and carries the onboarding data, the disclosures to list and the coordinator whose
 * accept call the page runs.
 */
package com.eldarix.savings.implementation.onboarding

import com.eldarix.savings.api.network.models.SavingsAccountDisclosure
import coordinators.FlowCoordinator
import paths.PageOptions as NavigationPath
import savings.R

internal data class SavingsDisclosureAcceptPath(
  val onboardingId: String,
  val disclosures: List<SavingsAccountDisclosure>,
  val needsFullSSN: Boolean,
  val shouldVerifyEmail: Boolean,
  val flowCoordinator: FlowCoordinator
) : NavigationPath(R.layout.savings_accept_disclosures_page, NavigationPath.PageAnimation.ENTER_RIGHT)
