package com.eldarix.savings.v2.implementation.directdeposit.ui

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import analytics.CombinedAnalyticsTracker
import com.eldarix.savings.v2.network.direct_deposit.SavingDirectDepositApiService
import directdeposit.DirectDepositGenerateFormPathProvider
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
  private val savingsDirectDepositApiService: SavingDirectDepositApiService,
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
  /**
   * Starts as Loading; backed by Compose state, so composables that read it recompose when it
   * changes.
   */
  var state by mutableStateOf<AccountDetailsState>(AccountDetailsState.Loading)

  // Downloads the PDF into the cache directory and hands the file over once the download completes.
  private fun downloadPdf(url: String, onDownloaded: (File) -> Unit) {
    // The file name is fixed, so each download overwrites the same cache file.
    val file = File(cacheDirectory, "affirm-direct-deposit.pdf")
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
