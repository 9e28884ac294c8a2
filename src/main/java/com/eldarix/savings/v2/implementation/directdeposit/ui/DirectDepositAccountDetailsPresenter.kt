package com.eldarix.savings.v2.implementation.directdeposit.ui

import android.content.Intent
import androidx.compose.runtime.mutableStateOf
import androidx.core.content.FileProvider
import analytics.CombinedAnalyticsTracker
import analytics.events5.AnalyticsEvent2
import app.callbacks3.DirectDepositPdfShareLambda
import app.capture.ContextUtils
import app.core.startActivityIfResolvable
import app.network.result.ApiResult
import app.savings9.SavingsEvents
import com.eldarix.savings.v2.implementation.directdeposit.path.DirectDepositGenerateFormData
import com.eldarix.savings.v2.network.direct_deposit.ErrorResponse
import com.eldarix.savings.v2.network.direct_deposit.GetSetupAccountDetailsMobileResponse
import com.eldarix.savings.v2.network.direct_deposit.SavingDirectDepositApiService
import directdeposit.EnvelopePathFactory as DirectDepositGenerateFormPathProvider
import navigation3.NavigationMode
import savings.analytics.SavingsPages
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.io.File
import app.network.core.ThrottledDownloader
import app.enroll.state.AccountDetailsState
import events.UiEventHandler
import app.user2.User2

/**
 * Holds the account-details screen state and the PDF download work that backs it.
 */
class DirectDepositAccountDetailsPresenter constructor(
  private val uiEventHandler: UiEventHandler<Event>,
  val savingsApi: SavingDirectDepositApiService,
  val ioScheduler: Scheduler,
  val uiScheduler: Scheduler,
  directDepositGenerateFormPathProvider: DirectDepositGenerateFormPathProvider,
  private val storedUser: User2,
  private val rxFileDownloader: ThrottledDownloader,
  private val cacheDirectory: File,
  private val trackingGateway: CombinedAnalyticsTracker
) {

  /**
   * Must be assigned before any download finishes, because the error callback reports through it.
   */
  lateinit var page: DirectDepositAccountDetailsPageContainer

  private val generateFormPathProvider = directDepositGenerateFormPathProvider
  val disposables = CompositeDisposable()
  private var downloadCount = 0
  /**
   * Starts as Loading; backed by Compose state, so composables that read it recompose when it
   * changes.
   */
  val state = mutableStateOf<AccountDetailsState>(AccountDetailsState.Loading)

  /** The page's UI events, which the page feeds to [onEvent]. */
  val eventHandler: UiEventHandler<Event> get() = uiEventHandler

  // A success with a null body reports the same error as a failed response, so the state becomes
  // Loaded only when a body exists.
  fun onLoaded(response: ApiResult<GetSetupAccountDetailsMobileResponse, ErrorResponse>) {
    if (response is ApiResult.SuccessResponse) {
      val body = response.body
      if (body != null) {
        state.value = AccountDetailsState.Loaded(body)
      } else {
        page.reportError(RuntimeException("Unable to load account details"))
      }
    } else {
      page.reportError(RuntimeException("Unable to load account details"))
    }
  }

  fun onLoadError(error: Throwable) {
    page.reportError(error)
  }

  fun onEvent(event: Event) {
    when (event) {
      Event.BackClick -> page.goBack()
      is Event.CopyClick ->
        ContextUtils.copyToClipboard(page.context, event.title, event.value, null)
      Event.GenerateFormClick -> {
        trackingGateway.trackInteraction(
          SavingsEvents.affirmMoneySetupDdManualWithEmployerGenerateFormTap,
          SavingsEvents.affirmMoneySetupDdManualWithEmployerPage,
        )
        // The generated form comes back from the web flow; the view form opens, the share form
        // goes to the share sheet.
        page.showItem(
          generateFormPathProvider.createPath { data -> onFormGenerated(data) },
          NavigationMode.APPEND,
        )
      }
    }
  }

  // A null payload is allowed and skips both downloads. The view and share downloads are
  // independent, so when both forms are present both PDFs are requested.
  private fun onFormGenerated(directDepositGenerateFormData: DirectDepositGenerateFormData?) {
    val directDepositViewForm = directDepositGenerateFormData?.directDepositViewForm
    if (directDepositViewForm != null) {
      downloadPdf(directDepositViewForm) { file -> openPdf(file) }
    }
    val directDepositShareForm = directDepositGenerateFormData?.directDepositShareForm
    if (directDepositShareForm != null) {
      downloadPdf(directDepositShareForm) { file -> DirectDepositPdfShareLambda(this).invoke(file) }
    }
  }

  // Lets the user pick a viewer for the downloaded PDF; the authority must match a provider
  // declared as applicationId plus ".provider".
  private fun openPdf(file: File) {
    val intent = Intent()
    intent.setAction("android.intent.action.VIEW")
    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    intent.setDataAndType(
      FileProvider.getUriForFile(page.context, page.applicationId + ".provider", file),
      "application/pdf"
    )
    val chooser = Intent.createChooser(intent, file.name)
    // When no app can handle the chooser, the failure is tracked as an error instead of thrown.
    if (!page.context.startActivityIfResolvable(chooser)) {
      page.trackingGateway.trackError(AnalyticsEvent2.IMPLICIT_INTENT_ERROR_NO_ACTIVITY, SavingsPages.savingsArea)
    }
  }

  // Downloads the PDF into the cache directory and hands the file over once the download completes.
  private fun downloadPdf(url: String, onDownloaded: (File) -> Unit) {
    // Each download gets its own cache file, so concurrent downloads never share a file.
    val file = File(cacheDirectory, "affirm-direct-deposit-${++downloadCount}.pdf")
    // Cleared with the presenter's disposables; the callbacks run on uiScheduler. Progress items
    // are ignored and only completion hands the file on.
    disposables += rxFileDownloader.download(url, file, false)
        .subscribeOn(ioScheduler)
        .observeOn(uiScheduler)
        .subscribeBy(
            onError = { error -> page.reportError(error) },
            onComplete = { onDownloaded(file) },
            onNext = {}
        )
  }

  sealed class Event {
    data object BackClick : Event()
    data class CopyClick(val title: String, val value: String) : Event()
    data object GenerateFormClick : Event()
  }

  interface Factory {
    fun create(
      uiEventHandler: UiEventHandler<Event>
    ): DirectDepositAccountDetailsPresenter
  }
}
