/*
 * Builds the confirm-income screen's view model from the coordinator data. The income frequency
 * picks one frequency string, the amount is read with the presenter's locale and formatted, and
 * the start-underwriting URL is passed through. The presenter also holds the schedulers, the
 * result handler, the event handler and a CompositeDisposable, all of which
 * ConfirmIncomeEventHandler reads. The nested factory interface creates presenters, and the sealed
 * event type lists the two user actions.
 */
package com.eldarix.guarantee.implementation.compose.pages

import app.guarantee.compose.StringIds
import com.eldarix.guarantee.network.api.models.Income
import events.UiEventHandler
import app.guarantee.compose.ConfirmIncomeCoordinatorData
import app.money.MoneyFormatter2
import app.onboarding.state.PfResultHandler
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.Locale

class ConfirmIncomeComposePresenter(
  val pfResultHandler: PfResultHandler,
  val moneyFormatter: MoneyFormatter2,
  val locale: Locale,
  val eventHandler: UiEventHandler<ConfirmIncomeEvent>,
  val coordinatorData: ConfirmIncomeCoordinatorData,
  val ioScheduler: Scheduler,
  val uiScheduler: Scheduler,
) {

  /**
   * Lazy, so the when and the formatting run once on first read; later reads of viewModel or
   * provideData return the same instance.
   */
  val viewModel: ConfirmIncomeViewModel by lazy {
    // Each income frequency maps to exactly one string id.
    val frequencyRes = when (coordinatorData.income.frequency) {
      Income.IncomeFrequency.WEEKLY -> StringIds.every_week
      Income.IncomeFrequency.BI_WEEKLY -> StringIds.every_other_week
      Income.IncomeFrequency.SEMI_MONTHLY -> StringIds.twice_a_month
      Income.IncomeFrequency.MONTHLY -> StringIds.once_a_month
      Income.IncomeFrequency.YEARLY -> StringIds.annually
    }
    val pageCopy = ConfirmIncomePageState.ConfirmIncomePageCopy(
      StringIds.confirm_income_title,
      StringIds.confirm_income_message,
      frequencyRes,
    )
    // The amount is read in the presenter's locale and formatted by the presenter's formatter.
    val amount = coordinatorData.income.getAmount(locale)
    ConfirmIncomeViewModel(pageCopy, moneyFormatter.format(amount, true), coordinatorData.startUnderwritingUrl)
  }
  /**
   * This constructor never sets it, so a back event handled before assignment throws
   * UninitializedPropertyAccessException.
   */
  internal lateinit var page: ConfirmIncomeComposePage
  /**
   * Holds the submit subscriptions that ConfirmIncomeEventHandler adds.
   */
  val disposables = CompositeDisposable()

  val provideData: ConfirmIncomeViewModel
    get() = viewModel

  fun interface ConfirmIncomePresenterFactory {
    fun create(
      eventHandler: UiEventHandler<ConfirmIncomeEvent>,
      data: ConfirmIncomeCoordinatorData,
    ): ConfirmIncomeComposePresenter
  }

  sealed interface ConfirmIncomeEvent {
    data object ConfirmButtonClicked : ConfirmIncomeEvent
    data object BackButtonClicked : ConfirmIncomeEvent
  }
}
