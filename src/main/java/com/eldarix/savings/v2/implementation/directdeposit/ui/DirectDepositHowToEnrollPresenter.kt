package com.eldarix.savings.v2.implementation.directdeposit.ui

import android.content.Context
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import analytics.CombinedAnalyticsTracker
import com.eldarix.savings.v2.network.direct_deposit.PostAtomicFlowStateRequest
import com.eldarix.savings.v2.network.direct_deposit.SavingDirectDepositApiService
import directdeposit.DirectDepositAccountDetailsPathProvider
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

/**
 * Holds the how-to-enroll screen state, the PDF download and flow-state reporting.
 */
class DirectDepositHowToEnrollPresenter
constructor(
    private val uiEventHandler: UiEventHandler<Event>,
    private val savingsDirectDepositApiService: SavingDirectDepositApiService,
    private val directDepositApiService: SavingDirectDepositApiService,
    private val context: Context,
    private val atomic: SdkInitializer,
    val ioScheduler: Scheduler,
    val uiScheduler: Scheduler,
    directDepositGenerateFormPathProvider: DirectDepositGenerateFormPathProvider,
    private val storedUser: User2,
    private val rxFileDownloader: ThrottledDownloader,
    private val setupDirectDepositPathProvider: SetupDirectDepositPathProvider,
    private val manageDirectDepositPathProvider: ManageDirectDepositPathProvider,
    directDepositAccountDetailsPathProvider: DirectDepositAccountDetailsPathProvider,
    private val cacheDirectory: File,
    private val trackingGateway: CombinedAnalyticsTracker
) {

  // Must be assigned before a download or flow-state post finishes, because their error callbacks
  // report through it.
  lateinit var page: DirectDepositHowToEnrollPageContainer

  private val generateFormPathProvider = directDepositGenerateFormPathProvider
  private val accountDetailsPathProvider = directDepositAccountDetailsPathProvider
  val disposables = CompositeDisposable()
  // Starts as Loading; backed by Compose state, so readers recompose when it changes.
  var state by mutableStateOf<HowToEnrollState>(HowToEnrollState.Loading)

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

  private fun postFlowState(step: EnrollmentStep, flowId: String) {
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
