/*
 * Compose-backed Android view that hosts the savings management screen. It reads its
 * SavingsManagementPath from the context and builds a presenter from that path's state and the
 * shared event relay. It then renders the presenter's current state inside the theme dispatcher.
 * Attaching binds the presenter to this view, tracks the page, and starts a deposit-account
 * reload. Detaching clears that subscription.
 */
package com.eldarix.savings.v2.implementation.management.ui

import analytics.CombinedAnalyticsTracker
import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import app.compose.BaseComposeView
import app.copy.compose.ArrayDispatcher
import events.UiEventHandler
import navigation3.getKey as pathFrom
import app.savings5.SavingsManagementScreen
import app.savings9.SavingsEvents
import app.tabs.PageDelegate
import app.ui.FlowHost
import com.eldarix.savings.v2.implementation.management.path.SavingsManagementPath
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import com.squareup.leakcanary.RefWatcher
import navigation3.NavigationHost
import savings.injection.AccountIdErrorHandler
import savings.injection.LoadingResetAction
import savings.injection.LoadingStartedConsumer
import savings.injection.SavingsManagementPresenter

class SavingsManagementPageContainer(
  context: Context,
  set: AttributeSet?,
  private val affirmThemeProvider: ArrayDispatcher,
  private val presenterFactory: SavingsManagementPresenter.Factory,
  override val flowNavigation: NavigationHost,
  private val refWatcher: RefWatcher,
  private val trackingGateway: CombinedAnalyticsTracker
) : BaseComposeView(context, set),
  FlowHost {

  val applicationId: String = "com.examplepay.central"

  lateinit var delegate: PageDelegate

  /** Allows child components to send events to the presenter.  */
  val relay = UiEventHandler<SavingsManagementPresenter.SavingsManagementEvent>()

  /**
   * Unsynchronized lazy value read from the context on first access; the cast throws
   * ClassCastException if the context holds a different key type.
   */
  private val path: SavingsManagementPath by lazy(LazyThreadSafetyMode.NONE) {
    pathFrom(context) as SavingsManagementPath
  }

  /**
   * Built once, on the first access from either Content or onAttachedToWindow; every later attach
   * reuses this instance and its disposables.
   */
  private val presenter: SavingsManagementPresenter by lazy(LazyThreadSafetyMode.NONE) {
    presenterFactory.create(relay, path.state)
  }

  @Composable
  override fun Content() {
    affirmThemeProvider.dispatch {
      // Passes the same relay the presenter was created with, so events raised by the screen reach
      // this presenter.
      SavingsManagementScreen(
        savingsManagementUiState = presenter.state.value,
        relay = this@SavingsManagementPageContainer.relay
      )
    }
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    presenter.apply {
      page = this@SavingsManagementPageContainer
      trackingGateway.trackPage(SavingsEvents.savingsAccountSettingsPage)
      // The forced fetch runs on ioScheduler and is handled on uiScheduler; singleOrError expects
      // one emission, and doFinally resets loading on success, error or disposal.
      disposables += savingsDepositAccountsCollection.getRx(force = true)
        .singleOrError()
        .subscribeOn(ioScheduler)
        .observeOn(uiScheduler)
        .doOnSubscribe(LoadingStartedConsumer(this))
        .doFinally(LoadingResetAction(this))
        .subscribeBy(onSuccess = this::handleSavingsDepositAccountResponse,
                     onError = AccountIdErrorHandler())
    }
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    refWatcher.watch(this, "Page")
    // clear() rather than dispose() leaves the composite usable, so a later reattach can add a new
    // subscription.
    presenter.disposables.clear()
  }
}
