/*
 * Savings variant of the ACH-linking layout: the inherited AddAchLayout handles entry, and once a
 * bank account is added this page notifies the savings presenter, builds a savings instrument from
 * it and navigates on. With a savings form on the path, the instrument goes into a copy of that
 * form and a confirmation leads to the deposit-or-withdraw step; without one, a final confirmation
 * is shown. The savings presenter follows the view's attach and detach.
 */
package com.eldarix.monolith.flow.savings

import ach.AddAchLayout
import ach.AddAchPresenter
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import navigation3.NavigationMode as NavigationEvent
import com.eldarix.instruments.network.api.models.Ach
import com.eldarix.network.models.loan.Loan
import com.eldarix.network.models.savings.SavingsInstrument
import settings.confirmation.ConfirmationPathProvider
import dialogs.DialogManager
import app.network.core.ErrorToastHandler as ErrorUtils
import com.squareup.leakcanary.RefWatcher
import navigation3.NavigationHost
import flow.PathResolver
import app.ui.FlowHost as Navigable
import com.eldarix.central.R.string as StringRes
import savings.SavingsPresenter
import tracking.TrackingGateway

@SuppressLint("ViewConstructor")
class SavingsAddAchPage(
  context: Context,
  attrs: AttributeSet?,
  errorUtils: ErrorUtils,
  dialogManager: DialogManager,
  addAchPresenter: AddAchPresenter,
  override val flowNavigation: NavigationHost,
  private val savingsPresenter: SavingsPresenter,
  override val trackingGateway: TrackingGateway,
  private val refWatcher: RefWatcher,
  private val confirmationPathProvider: ConfirmationPathProvider
) : AddAchLayout(context, attrs, errorUtils, dialogManager, addAchPresenter, refWatcher),
  Navigable, SavingsPresenter.Listener {

  override val userLabels: List<String> = listOf(Loan.UserLabel.affirm.name)

  private val path: SavingsAddAchPath by lazy(LazyThreadSafetyMode.NONE) {
    PathResolver.resolve(context) as SavingsAddAchPath
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // The savings presenter is attached after the base layout's own attach work.
    savingsPresenter.attach(this)
  }

  /**
   * ach.id must be non-null here, because the !! below throws otherwise.
   */
  override fun onAchAdded(ach: Ach) {
    savingsPresenter.onAchLinked()

    // Only the last four digits are kept. For example, bank "First" with number "123456789" gives
    // "First •••• 6789", and a two-digit number "12" gives "First •••• 12", since takeLast returns
    // the whole string when it is shorter.
    val nameAndAccount =
      "${ach.bankName} ${String.format("•••• %s", ach.accountNumber.takeLast(4))}"

    val savingsInstrument = SavingsInstrument(
      name = nameAndAccount,
      instrumentId = ach.id!!,
      trustLevel = 0,
      status = "active"
    )
    val message = context.resources.getString(
      StringRes.savings_instrument_select_page_add_ach_success
    )
    // form is null when the page was opened on its own, which selects the final-confirmation
    // branch. Both branches append to the navigation stack rather than replacing it.
    path.form?.let { savingsForm ->
      val copy = savingsForm.copy(instrument = savingsInstrument)
      val next = SavingsDepositOrWithdrawPath(copy)
      navigateTo(confirmationPathProvider.confirmationPath(message, next), NavigationEvent.APPEND)
    } ?: navigateTo(confirmationPathProvider.finalConfirmationPath(message), NavigationEvent.APPEND)

  }

  override fun onDetachedFromWindow() {
    // The presenter is detached before the leak watch and the base layout's own detach.
    savingsPresenter.detach()
    refWatcher.watch(this, "Page")
    super.onDetachedFromWindow()
  }
}
