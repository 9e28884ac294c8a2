package com.eldarix.guarantee.implementation.compose.pages

import analytics.CombinedAnalyticsTracker
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.credit.CreditInfoRepository
import app.featureflags2.ExperimentRegistry
import app.funding.ui.FinancialCreditInfoConsumer
import app.funding.ui.ResetFlagAction
import app.funding.ui.ShowLoadingOnSubscribeConsumer
import app.installment.action.InstallmentActionListener
import app.tabs.HomePathProvider
import app.ui.FlowHost
import app.tabs.NavTab
import com.eldarix.actions.network.models.AppNavigationActionV1
import com.eldarix.actions.network.models.CardTabAction
import com.eldarix.actions.network.models.HomeAction
import com.eldarix.actions.network.models.ManageAction
import com.eldarix.actions.network.models.SavingsAction
import com.eldarix.guarantee.network.response.GuaranteePfDeclinedReason
import com.eldarix.guarantee.network.response.GuaranteePfDeclinedV2ResponseData
import events.UiEventHandler
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.plusAssign
import navigation3.NavigationMode

/**
 * The guarantee declined page's presenter (the flow's declined_v2 step): the decline's copy and
 * buttons; a button's action runs through [navActionHandler] with fresh credit info, the close
 * button returns to the home.
 */
class GuaranteeDeclinedPresenter(
  @JvmField val data: GuaranteePfDeclinedV2ResponseData,
  val eventHandler: UiEventHandler<Event>,
  val navActionHandler: InstallmentActionListener,
  val ioScheduler: Scheduler,
  val uiScheduler: Scheduler,
  val experimentation: ExperimentRegistry,
  val homePathProvider: HomePathProvider,
  val creditInfoRepository: CreditInfoRepository,
  val tracker: CombinedAnalyticsTracker,
) {
  /** Detaching the page clears these, so a credit info load still on its way is dropped. */
  val disposables = CompositeDisposable()

  /** The page shown, which navigates; set when it attaches. */
  lateinit var page: FlowHost

  /** Raised while the credit info a tapped action needs loads. */
  @JvmField val isLoading: MutableState<Boolean> = mutableStateOf(false)

  fun onEvent(event: Event) {
    when (event) {
      Event.GuaranteeDeclinedCloseClickedEvent, GuaranteeDeclinedEvent.GoHome ->
        page.navigateTo(homePathProvider.build(NavTab.HOME).first(), NavigationMode.REPLACE_HISTORY)
      is GuaranteeDeclinedEvent.ActionTapped -> onAction(event.action)
      is GuaranteeDeclinedEvent.ButtonClickedEvent -> onAction(event.action)
    }
  }

  /**
   * Top-level destinations replace the history, everything else is appended; the action waits
   * for fresh credit info, whose error leaves the page as it is.
   */
  private fun onAction(action: AppNavigationActionV1) {
    tracker.trackInteraction("guarantee_declined_button", label = data.getDeclinedReason().name)
    val navigationMode = if (action !is HomeAction && action !is ManageAction &&
      action !is CardTabAction && action !is SavingsAction
    ) {
      NavigationMode.APPEND
    } else {
      NavigationMode.REPLACE_HISTORY
    }
    disposables += creditInfoRepository.fetchCreditInfo()
      .subscribeOn(ioScheduler)
      .observeOn(uiScheduler)
      .doOnSubscribe(ShowLoadingOnSubscribeConsumer(this))
      .doFinally(ResetFlagAction(this))
      .subscribe(FinancialCreditInfoConsumer(this, action, navigationMode))
  }

  fun interface Factory {
    fun create(
      viewData: GuaranteePfDeclinedV2ResponseData,
      eventHandler: UiEventHandler<Event>,
      installmentActionListener: InstallmentActionListener,
    ): GuaranteeDeclinedPresenter
  }

  sealed interface Event {
    data object GuaranteeDeclinedCloseClickedEvent : Event
  }

  sealed interface GuaranteeDeclinedEvent : Event {
    data object GoHome : GuaranteeDeclinedEvent

    data class ActionTapped(val action: AppNavigationActionV1) : GuaranteeDeclinedEvent

    data class ButtonClickedEvent(
      val reason: GuaranteePfDeclinedReason,
      val action: AppNavigationActionV1,
    ) : GuaranteeDeclinedEvent
  }
}
