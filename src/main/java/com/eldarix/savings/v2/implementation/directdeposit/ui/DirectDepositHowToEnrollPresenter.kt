package com.eldarix.savings.v2.implementation.directdeposit.ui

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import analytics.CombinedAnalyticsTracker
import com.eldarix.savings.v2.network.direct_deposit.PostAtomicFlowStateRequest
import com.eldarix.savings.v2.network.direct_deposit.SavingDirectDepositApiService
import directdeposit.DirectDepositPathFactory as DirectDepositAccountDetailsPathProvider
import directdeposit.EnvelopePathFactory as DirectDepositGenerateFormPathProvider
import directdeposit.ManageDirectDepositPathProvider
import directdeposit.SetupDirectDepositPathProvider
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.io.File
import app.network.core.ThrottledDownloader
import app.sdk.init.SdkInitializer
import app.enroll.state.EnrollmentStep
import app.enroll.state.HowToEnrollState
import events.UiEventHandler
import app.user2.User2
import events.AtomicCloseEvent
import events.AtomicFinishEvent
import events.AtomicInteractionEvent
import events.SearchFallbackReason
import com.eldarix.savings.v2.implementation.directdeposit.path.DirectDepositAccountDetailsPath
import navigation3.NavigationMode
import app.callbacks3.DirectDepositErrorHandler
import app.callbacks3.DirectDepositSetupConsumer
import app.callbacks3.ErrorConsumer
import app.callbacks3.LoadingStateConsumer
import app.callbacks3.DirectDepositEventHandler
import app.network.result.ApiResult
import com.eldarix.savings.v2.network.direct_deposit.ErrorResponse
import com.eldarix.savings.v2.network.direct_deposit.GetHowToEnrollMobileResponse

/**
 * Holds the how-to-enroll screen state, the PDF download and flow-state reporting.
 */
class DirectDepositHowToEnrollPresenter
constructor(
    private val uiEventHandler: UiEventHandler<Event>,
    val savingsDirectDepositApiService: SavingDirectDepositApiService,
    val directDepositApiService: SavingDirectDepositApiService,
    val context: Context,
    val atomic: SdkInitializer,
    val ioScheduler: Scheduler,
    val uiScheduler: Scheduler,
    directDepositGenerateFormPathProvider: DirectDepositGenerateFormPathProvider,
    val storedUser: User2,
    private val rxFileDownloader: ThrottledDownloader,
    val setupDirectDepositPathProvider: SetupDirectDepositPathProvider,
    val manageDirectDepositPathProvider: ManageDirectDepositPathProvider,
    directDepositAccountDetailsPathProvider: DirectDepositAccountDetailsPathProvider,
    private val cacheDirectory: File,
    val trackingGateway: CombinedAnalyticsTracker
) {

  // Must be assigned before a download or flow-state post finishes, because their error callbacks
  // report through it.
  lateinit var page: DirectDepositHowToEnrollPageContainer

  val generateFormPathProvider = directDepositGenerateFormPathProvider
  private val accountDetailsPathProvider = directDepositAccountDetailsPathProvider
  val disposables = CompositeDisposable()
  // Starts as Loading; backed by Compose state, so readers recompose when it changes.
  val state = mutableStateOf<HowToEnrollState>(HowToEnrollState.Loading)

  /** The page's UI events, which the page feeds to [onEvent]. */
  val eventHandler: UiEventHandler<Event> get() = uiEventHandler

  /** The API the page loads the how-to-enroll copy from. */
  val savingsApi: SavingDirectDepositApiService get() = savingsDirectDepositApiService

  fun onEvent(event: Event) {
    DirectDepositEventHandler(this).invoke(event)
  }

  // A success with a null body reports the same error as a failed response; Loaded pairs the body
  // with the employer the user last chose in the switch, if any.
  fun onLoaded(response: ApiResult<GetHowToEnrollMobileResponse, ErrorResponse>) {
    val body = (response as? ApiResult.SuccessResponse)?.body
    if (body != null) {
      state.value = HowToEnrollState.Loaded(body, storedUser.directDepositCompanyId())
    } else {
      page.reportError(RuntimeException("Unable to load account details"))
    }
  }

  fun onLoadError(error: Throwable) {
    DirectDepositErrorHandler(this, 0).invoke(error)
  }

  /**
   * Opens the direct-deposit switch with the public token, on the employer the user picked last if
   * any; each step the switch reports keeps the employer it names (none when blank, as
   * InteractionEventHandler's direct deposit kind does). Closing it reports where the enrollment
   * stands (continue with that employer, or start over), and a close because the employer was not
   * found (no search results, or the user chose to enter the details) opens the account details page;
   * finishing it starts the next enrollment over, forgets the employer and opens the user's direct
   * deposits (the setup page when there are none).
   */
  fun openAtomicSdk(token: String) {
    SdkInitializer.SdkInitializerDefaults.startWithDefaults(
        atomic, context, token, storedUser.directDepositCompanyId(),
        { event: AtomicCloseEvent ->
          atomic.unregister(context)
          val companyId = storedUser.directDepositCompanyId()
          if (companyId.isNullOrBlank()) {
            postFlowState(EnrollmentStep.INITIAL, null)
          } else {
            postFlowState(EnrollmentStep.CONTINUE, companyId)
          }
          if (event.reason == SearchFallbackReason.ZERO_SEARCH_RESULTS || event.reason == SearchFallbackReason.MANUAL_FALLBACK) {
            page.navigateTo(DirectDepositAccountDetailsPath, NavigationMode.APPEND)
          }
        },
        { _: AtomicFinishEvent ->
          atomic.unregister(context)
          postFlowState(EnrollmentStep.INITIAL, null)
          storedUser.saveSelectedEmployerId(null)
          disposables += savingsDirectDepositApiService.getManageDirectDepositMobile()
              .subscribeOn(ioScheduler)
              .observeOn(uiScheduler)
              .doOnSubscribe(LoadingStateConsumer(this))
              .subscribe(DirectDepositSetupConsumer(this), ErrorConsumer(this, 0))
        },
        { event: AtomicInteractionEvent ->
          storedUser.saveSelectedEmployerId(event.companyId?.takeIf { it.isNotBlank() })
        },
        0
    )
  }

  /** Leaves the how-to-enroll page. */
  fun finish() {
    page.goBack()
  }

  // Downloads the PDF into the cache directory and hands the file over once the download completes.
  private fun downloadPdf(url: String, onDownloaded: (File) -> Unit) {
    // Uses the same cache file name as DirectDepositAccountDetailsPresenter, so both screens write
    // to one file.
    val file = File(cacheDirectory, "affirm-direct-deposit.pdf")
    // Tracked in disposables so clearing them cancels the download. Only completion matters;
    // progress items are ignored.
    disposables +=
        rxFileDownloader
            .download(url, file, false)
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .subscribeBy(
                onError = { error -> page.reportError(error) },
                onComplete = { onDownloaded(file) },
                onNext = {}
            )
  }

  fun postFlowState(step: EnrollmentStep, flowId: String?) {
    // This local shadows the presenter's state property. Only the step's own state is sent.
    val state = step.state
    // Success is ignored, so a failed post only surfaces as a page error.
    disposables +=
        savingsDirectDepositApiService
            .postAtomicFlowState(PostAtomicFlowStateRequest(state, flowId))
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .subscribe(
                {},
                {
                    // The original throwable is dropped; the page sees only this generic message.
                    page.reportError(RuntimeException("Unable to post flow state"))
                }
            )
  }

  sealed class Event {
    data object BackClick : Event()

    /**
     * companyId defaults to null, so the event can be sent without a company.
     */
    data class FindMyEmployerClick(val companyId: String? = null) : Event()

    data object GenerateFormClick : Event()

    data class CopyClick(val title: String, val value: String) : Event()
  }

  interface Factory {
    fun create(uiEventHandler: UiEventHandler<Event>): DirectDepositHowToEnrollPresenter
  }
}
