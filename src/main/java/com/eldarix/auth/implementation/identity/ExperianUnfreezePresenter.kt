/*
 * Runs the Experian credit-report unfreeze step. handleEvent reacts to back, start and completion
 * events. openExperianPortal either polls a pending unfreeze or builds the widget URL, and
 * startPolling submits the poll pfUrl through a retrying chain. Screen state lives in the lazily
 * created UnfreezeExperianStore. unfreezeInProgress gates completion handling, and pollDisposable
 * holds at most one live poll. page is lateinit and must be set before a GoBack event or
 * isDismissible, since both read it. Requests run on ioScheduler and deliver on uiScheduler.
 */
package com.eldarix.auth.implementation.identity

import app.analytics.identity.IdentityPage
import app.identity.ui.ExperianNavigation
import app.identity.ui.IdentityErrorHandler
import app.identity.ui.IdentityResponseHandler
import app.identity.ui.IdentitySubmitHandler
import app.identity.ui.LoadingStartConsumer
import app.identity.ui.ThrowErrorFunction
import app.identity.ui.UnfreezeExperianStore
import app.identity.ui.UnfreezeResponseMapper
import app.network.core.RetryConfig
import app.onboarding.state.PfResultHandler
import app.ui.ErrorHost
import analytics.CombinedAnalyticsTracker
import com.eldarix.auth.network.response.IdentityPfResponse
import com.eldarix.auth.network.service.IdentityPfApiService
import com.eldarix.network.util.NotWhatWasExpectedException
import melbevan.AuthAnalyticsConstants
import melbevan.IdentityPfRepository
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import navigation3.Dismissible
import events.UiEventHandler

class ExperianUnfreezePresenter constructor(
  val notificationCenterEventHandler: UiEventHandler<@JvmSuppressWildcards Event>,
  var unfreezeData: IdentityPfResponse.IdentityPfUnfreezeCrResponse,
  val coordinator: IdentityPfRepository,
  val ioScheduler: Scheduler,
  val uiScheduler: Scheduler,
  val trackingGateway: CombinedAnalyticsTracker,
  val pfResultHandler: PfResultHandler,
  val rxPoll: RetryConfig,
  val identityPfApiService: IdentityPfApiService,
  val webBaseUrl: String,
  val useUat: Boolean
): Dismissible {
  lateinit var page: UnfreezeExperianPageContainer

  var pollDisposable: Disposable? = null
  /**
   * True from InitializeUnfreeze until the first CrUnfreezeComplete clears it; a completion event
   * outside that window is ignored.
   */
  var unfreezeInProgress = false

  val viewModel: UnfreezeExperianStore by lazy { UnfreezeExperianStore() }
  val disposables = CompositeDisposable()

  /**
   * Always returns true, but first sends GoBack through handleEvent so the back move goes through
   * page.flowNavigation.
   */
  override fun isDismissible(): Boolean {
    handleEvent(Event.GoBack)
    return true
  }

  fun handleEvent(event: Event) {
    when (event) {
      Event.GoBack -> page.flowNavigation.navigateBack(page.context)
      Event.InitializeUnfreeze -> {
        unfreezeInProgress = true
        trackingGateway.trackAction(AuthAnalyticsConstants.crUnfreezeContinueToExperianEvent)
        // Stops any poll still running so its result cannot arrive while the new unfreeze request
        // is in flight.
        pollDisposable?.dispose()
        val initializeUnfreezeCreditReportUrl = unfreezeData.actions.initializeUnfreezeCreditReport.pfUrl
        // Errors go to ThrowErrorFunction and the other outcome to IdentityResponseHandler; this
        // subscription is held in disposables, not pollDisposable.
        disposables.add(
          identityPfApiService.submit(pfUrl = initializeUnfreezeCreditReportUrl)
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .doOnSubscribe(LoadingStartConsumer(this))
            // app.savings.HideLoadingAction's unfreeze case, whose other case serves a savings page.
            .doFinally { viewModel.clearLoadingState() }
            .subscribeBy(
              ThrowErrorFunction(),
              IdentityResponseHandler(
                this
              )
            )
        )
      }
      Event.CrUnfreezeComplete -> {
        // Clearing the flag first means a repeated completion event does not track again, hide the
        // widget again or start a second poll.
        if (unfreezeInProgress) {
          unfreezeInProgress = false
          trackingGateway.trackAction(AuthAnalyticsConstants.crUnfreezeWidgetCompletedEvent)
          viewModel.setState(
            viewModel.getState().copy(
              showWidget = false
            )
          )
          trackingGateway.trackPage(IdentityPage.crUnfreezeOptIn)
          startPolling(ExperianNavigation.NAVIGATE_FROM_EXPERIAN)
        }
      }
    }
  }

  /**
   * There are three paths: a pending unfreeze only polls, with DEFAULT; a null or empty session ID
   * hides the widget and tracks the opt-in page; otherwise the widget URL is built and the widget
   * is shown.
   */
  fun openExperianPortal() {
    if (unfreezeData.data.isPending) {
      startPolling(ExperianNavigation.DEFAULT)
    } else {
      pollDisposable?.dispose()
      val cpaSessionID = unfreezeData.data.cpaSessionID
      if (cpaSessionID.isNullOrEmpty()) {
        viewModel.setState(
          viewModel.getState().copy(
            showWidget = false
          )
        )
        trackingGateway.trackPage(IdentityPage.crUnfreezeOptIn)
      } else {
        // Experian widget URL that redirects back to the web app once the unfreeze is done
        val expUrl = buildString {
          // Parts are joined in order, e.g. session abc and token t give
          // ...?skipOptIn=true&cpaSessionId=abc&bearerToken=t&redirectUrl=<webBaseUrl>products/cr_unfreeze_complete&redirectLocation=webpage,
          // so webBaseUrl needs its trailing slash.
          if(useUat) append(EXPERIAN_UAT_URL)
          else append(EXPERIAN_BASE_URL)
          append(EXPERIAN_OPT_IN_PARAM)
          append(EXPERIAN_SESSION_PARAM + unfreezeData.data.cpaSessionID)
          append(EXPERIAN_TOKEN_PARAM + unfreezeData.data.experianInstantUnlockAccessToken)
          append(EXPERIAN_REDIRECT_PARAM + webBaseUrl + REDIRECT_URL)
          append(EXPERIAN_REDIRECT_LOCATION_PARAM)
        }
        viewModel.setState(
          viewModel.getState().copy(
            widgetUrl = expUrl
          )
        )
        // The URL is stored before showWidget turns on, so the state never shows the widget with
        // the previous URL.
        viewModel.setState(
          viewModel.getState().copy(
            showWidget = true
          )
        )
        trackingGateway.trackPage(IdentityPage.crUnfreezeWidget)
      }
    }
  }

  fun showError(error: String) {
    viewModel.setShowError(true)
    viewModel.setState(
      viewModel.getState().copy(
        errorText = error
      )
    )
  }

  /**
   * A new poll replaces any earlier one. Its subscription lives only in pollDisposable, so
   * InitializeUnfreeze, a non-pending openExperianPortal or the next startPolling stops it.
   */
  fun startPolling(from: ExperianNavigation) {
    pollDisposable?.dispose()
    // Each response passes through UnfreezeResponseMapper before rxPoll.singleRetry, which is
    // given NotWhatWasExpectedException as its one listed exception; failures go to
    // IdentityErrorHandler, results to IdentitySubmitHandler with the same from.
    pollDisposable = identityPfApiService.submit(pfUrl = unfreezeData.actions.pollUnfreezeCreditReport.pfUrl)
      .flatMap(UnfreezeResponseMapper(this))
      .compose(
        rxPoll.singleRetry(
          0,
          6,
          2000,
          listOf(NotWhatWasExpectedException::class.java)
        )
      )
      .subscribeOn(ioScheduler)
      .observeOn(uiScheduler)
      .doOnSubscribe { viewModel.setLoadingState(from) }
      .subscribeBy(IdentityErrorHandler(this), IdentitySubmitHandler(this, from))
  }

  interface ExperianUnfreezePresenterFactory {
    fun create(
      eventHandler: UiEventHandler<@JvmSuppressWildcards Event>,
      unfreezeData: IdentityPfResponse.IdentityPfUnfreezeCrResponse,
      coordinator: IdentityPfRepository
    ): ExperianUnfreezePresenter
  }

  interface ExperianUnfreezeView : ErrorHost {
    fun getErrorText(): String
  }

  sealed class Event {
    data object GoBack : Event()

    data object InitializeUnfreeze : Event()

    data object CrUnfreezeComplete : Event()
  }

  /**
   * openExperianPortal appends these in declaration order after the host, so only
   * EXPERIAN_OPT_IN_PARAM opens the query with ?.
   */
  companion object {
    private const val EXPERIAN_BASE_URL = "https://cpa.experian.com"
    private const val EXPERIAN_UAT_URL = "https://uat-cpa.experian.com"
    private const val EXPERIAN_OPT_IN_PARAM = "?skipOptIn=true"
    private const val EXPERIAN_SESSION_PARAM = "&cpaSessionId="
    private const val EXPERIAN_TOKEN_PARAM = "&bearerToken="
    private const val EXPERIAN_REDIRECT_PARAM = "&redirectUrl="
    private const val REDIRECT_URL = "products/cr_unfreeze_complete"
    private const val EXPERIAN_REDIRECT_LOCATION_PARAM = "&redirectLocation=webpage"
  }
}
