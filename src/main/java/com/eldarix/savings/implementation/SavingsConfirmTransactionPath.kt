/*
 * Describes the confirm-transaction page: it carries the confirmation, the account and an
 * onboarding flag, and opens that layout with an enter-from-right animation.
 */
package com.eldarix.savings.implementation

import app.savings.LayoutResources
import com.eldarix.savings.api.models.SavingsConfirmation
import com.eldarix.savings.api.network.models.SavingsAccount
import paths.PageOptions

data class SavingsConfirmTransactionPath(
  val confirmation: SavingsConfirmation,
  val account: SavingsAccount,
  val isInSavingsOnboarding: Boolean
) : PageOptions(LayoutResources.savings_confirm_transaction_page, PageOptions.PageAnimation.ENTER_RIGHT)
