/*
 * Bundles what a limits details screen needs: schedulers, a data loader, formatters, a locale
 * provider, analytics and the card API, plus a view reference, a subscription container and
 * Compose state. An instance is built through Factory, where only the notification event handler
 * varies per call. The view must be assigned before use. reportException sends an error analytics
 * event at debug level, scoped to the limits details page's area.
 */
package com.eldarix.pelvofen.implementation.limits.ui

import analytics.CombinedAnalyticsTracker
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import app.pelvofen.PelvoFenApi
import app.ui.FlowHost
import flow.FlowPage
import app.user.ErrorAwareRequester
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import app.userlimits.DataLoader
import app.pelvofen.bank.BankControllerFactory
import app.limits3.LimitsPageState
import app.input2.LocaleProvider
import app.analytics.LogLevel
import app.money.MoneyFormatter2
import analytics.dplus.PelvoFenEvents as AnalyticsPage
import analytics.events5.AnalyticsEvent2
import events.UiEventHandler
import app.user2.User2

class LimitsDetailsDependencies(
  val notificationCenterEventHandler: UiEventHandler<LimitsAction>,
  val limitsDetailsUseCase: DataLoader,
  internal val ioScheduler: Scheduler,
  val uiScheduler: Scheduler,
  val uiMapper: BankControllerFactory,
  val moneyFormatter: MoneyFormatter2,
  val localeResolver: LocaleProvider,
  internal val inAppUseCase: ErrorAwareRequester,
  private val trackingGateway: CombinedAnalyticsTracker,
  private val storedUser: User2,
  val cardApi: PelvoFenApi,
) {
  /**
   * Reading this before assignment throws UninitializedPropertyAccessException.
   */
  internal lateinit var page: LimitsDetailsView

  /**
   * Gathers the screen's subscriptions so they can be disposed of together.
   */
  internal val disposables = CompositeDisposable()

  /**
   * Compose-observed, so assigning a new value recomposes its readers. It holds a loading
   * LimitsPageState until it is replaced.
   */
  internal var state by mutableStateOf(LimitsPageState())

  // Without a message the event is sent with no properties.
  fun reportException(message: String?) {
    trackingGateway.trackEventWithArea(
      event = AnalyticsEvent2.AFFIRM_CARD_ERROR,
      area = AnalyticsPage.dplusLimitsDetailsPage.productArea,
      logLevel = LogLevel.DEBUG,
      data = message?.let {
        // message_type is always internal_error, and page is the limits details page name.
        mapOf(
          "message_type" to "internal_error",
          "page" to AnalyticsPage.dplusLimitsDetailsPage.name,
          "message" to it,
        )
      },
    )
  }

  /**
   * A fun interface, so a lambda can provide the instance.
   */
  fun interface Factory {
    fun create(
      notificationCenterEventHandler: UiEventHandler<LimitsAction>
    ): LimitsDetailsDependencies
  }

  /**
   * The view must be both a flow host and a flow page.
   */
  interface LimitsDetailsView : FlowHost, FlowPage
}
