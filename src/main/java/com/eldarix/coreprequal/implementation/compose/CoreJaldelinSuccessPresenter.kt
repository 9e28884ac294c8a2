/*
 * Turns CoreJaldelinSuccessData into the JaldelinSuccessHolder that the success screen shows. The
 * holder is built lazily on first access. It formats the maximum amount once and picks a plural
 * body string from the contingency flag and validity days. It then resolves the remaining title
 * and body strings from context. The presenter also owns the composite of subscriptions that the
 * hosting page fills on attach and clears on detach. Event lists the two user actions the screen
 * can emit: closing the page and tapping an action for a merchant.
 */
package com.eldarix.coreprequal.implementation.compose

import android.content.Context
import com.eldarix.shopping.network.api.anywhere.Action
import app.renvelor.CoreJaldelinSuccessData
import io.reactivex.rxjava3.disposables.CompositeDisposable
import app.money.MoneyFormatter2
import app.onboarding.state.PfResultHandler
import app.jalrara.JaldelinSuccessHolder
import app.renvelor.JaldelinApprovedStringIds
import app.renvelor.JaldelinStringIds
import events.UiEventHandler
import app.user2.User2

class CoreJaldelinSuccessPresenter(
  val coreJaldelinSuccessData: CoreJaldelinSuccessData,
  val eventHandler: UiEventHandler<Event>,
  val pfResultHandler: PfResultHandler,
  val context: Context,
  val user: User2,
  val moneyFormatter: MoneyFormatter2,
) {

  /**
   * Shared with the hosting page, which adds its event subscription here and clears it on detach.
   */
  val disposables = CompositeDisposable()

  /**
   * Creates a presenter from the success data and the handler the screen events flow through.
   */
  interface Factory {
    fun create(
      coreJaldelinSuccessData: CoreJaldelinSuccessData,
      eventHandler: UiEventHandler<CoreJaldelinSuccessPresenter.Event>,
    ): CoreJaldelinSuccessPresenter
  }

  /**
   * Sealed, so a when over events must handle closing and action clicks, each carrying its action
   * and merchant name.
   */
  sealed interface Event {
    data object ClosePageClicked : Event
    data class HandleActionClicked(val action: Action, val merchantName: String) : Event
  }

  /**
   * Default lazy is synchronized, so the holder and its resolved strings are built exactly once.
   */
  val viewModel: JaldelinSuccessHolder by lazy {
    with(coreJaldelinSuccessData) {
      // Formatted once and used both as the amount slot and as the argument of the prequalified
      // title, so the two always match.
      val amount = moneyFormatter.format(maxJaldelinAmount, true)
      // The down-payment variant of the first body line applies when the approval carries that
      // contingency; both count the days the approval stays valid.
      val body1 = context.resources.getQuantityString(
        if (hasDownpaymentContingency) {
          JaldelinApprovedStringIds.core_jaldelin_approved_with_dp_body_text_1
        } else {
          JaldelinApprovedStringIds.core_jaldelin_approved_body_text_1
        },
        validityDurationDays,
        validityDurationDays.toString(),
      )
      // Arguments are positional: title, amount, merchant, prequalified title, first body line,
      // second body line, then actions.
      JaldelinSuccessHolder(
        context.getString(JaldelinStringIds.core_jaldelin_approved_title_text),
        amount,
        merchantName,
        context.getString(JaldelinStringIds.core_jaldelin_approved_prequalified_title, amount),
        body1,
        context.getString(JaldelinStringIds.core_jaldelin_approved_body_text_2),
        actions,
      )
    }
  }
}
