/*
 * Navigation key for the email PIN page: it names the layout and carries the MFA coordinator that
 * builds the page's presenter.
 */
package com.eldarix.savings.implementation.onboarding

import paths.PageOptions as NavigationPath
import presenters.SavingsMfaCoordinator
import savings.R

internal data class SavingsMfaEmailPinV2Path(
  val coordinator: SavingsMfaCoordinator
) : NavigationPath(R.layout.savings_mfa_email_pin_page)
