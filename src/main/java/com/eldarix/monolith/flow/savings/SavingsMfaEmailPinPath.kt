/*
 * Navigation path to the email PIN page that carries a token and the onboarding coordinator.
 */
package com.eldarix.monolith.flow.savings

import com.eldarix.monolith.flow.savings.onboarding.OnboardingFlowCoordinator
import paths.FlowPath
import com.eldarix.central.R.layout as PageName

data class SavingsMfaEmailPinPath(
    val token: String,
    val coordinator: OnboardingFlowCoordinator
) : FlowPath(PageName.mfa_email_pin_page)
