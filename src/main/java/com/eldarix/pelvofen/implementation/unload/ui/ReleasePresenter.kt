/*
 * Holds the release page's services, the Compose state its screen draws from, and the
 * subscriptions that the page owns. On attach the page sets page, routes uiEventHandler events to
 * UnloadReleaseEventConsumer, and starts the summary fetch through vcnUnloadUseCase. Both the
 * loading consumer and the result consumer receive this presenter.
 */
package com.eldarix.pelvofen.implementation.unload.ui

import analytics.CombinedAnalyticsTracker
import androidx.compose.runtime.mutableStateOf
import app.feature.factory.FlowFactory
import app.input2.LocaleProvider
import app.money.MoneyFormatter2
import app.network.result.ApiResult
import app.repository.PageRepository
import app.ui.FlowHost
import app.ui.ResponseCallbacks
import events.UiEventHandler
import com.eldarix.network.response.ErrorResponse
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import vcn.unloadrelease.VcnUnloadReleasePageState as UnloadReleasePageState
import vcn.unloadrelease.UnloadReleaseState

class ReleasePresenter(
  val uiEventHandler: UiEventHandler<ReleaseUiEvent>,
  val ioScheduler: Scheduler,
  val uiScheduler: Scheduler,
  val vcnUnloadUseCase: PageRepository,
  val vcnUnloadUIMapper: FlowFactory,
  val trackingGateway: CombinedAnalyticsTracker,
  val localeResolver: LocaleProvider,
  val moneyFormatterConfiguration: MoneyFormatter2
) {

  interface ReleasePresenterFactory {
    fun create(
      uiEvent: UiEventHandler<ReleaseUiEvent>
    ): ReleasePresenter
  }

  /**
   * Sealed, so a when over these events can cover every case without an else branch.
   */
  sealed interface ReleaseUiEvent {
    data object ReleaseFundsClicked : ReleaseUiEvent
    data object BackButtonClicked : ReleaseUiEvent
    /**
     * Carries the whole failed ApiResult, so the handler can inspect the error response.
     */
    data class ShowDataLoadError(
      val errorResponse: ApiResult<Void?, ErrorResponse>
    ) : ReleaseUiEvent
  }

  /**
   * Set by the page on attach, before the summary fetch reads loanId through it.
   */
  lateinit var page: ReleasePageView
  val disposables: CompositeDisposable = CompositeDisposable()
  /**
   * The screen reads uiState.value, so assigning a new value recomposes it.
   */
  val uiState = mutableStateOf(UnloadReleasePageState())
  /**
   * Stays null until some state is assigned to it.
   */
  var currentState: UnloadReleaseState? = null

  /**
   * VcnUnloadReleasePage implements this, and its loanId comes from the current navigation path.
   */
  interface ReleasePageView: FlowHost, ResponseCallbacks {

    val loanId: String

  }

}
