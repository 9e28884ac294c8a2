/*
 * Drives the statements page by loading pages of statements, fetching and downloading statement
 * PDFs, and pushing loading and error states into a lazily created page state. Loads and downloads
 * run on the I/O scheduler and report back on the UI scheduler. Every subscription goes into one
 * composite so all of them can be disposed together. UI events enter through handleEvent, which
 * advances or resets the page counter before it requests a page. The page container must be
 * assigned before any event or download result reaches it.
 */
package com.eldarix.savings.v2.implementation.statements.ui

import analytics.CombinedAnalyticsTracker
import app.statements.bindings.ClearStatementsErrorAction
import app.statements.bindings.GetAccountStatement as AccountStatementRequest
import app.statements.bindings.RefreshStatementsAction
import app.statements.bindings.StatementsPageState
import app.statements.bindings.StatementsStateHandler
import com.eldarix.savings.v2.implementation.statements.ui.StatementsState.StatementsErrorState
import events.UiEventHandler
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import app.network.core.ThrottledDownloader
import usecase.StatementsUseCase
import java.io.File

class StatementsPresenter(
    private val ioScheduler: Scheduler,
    private val uiScheduler: Scheduler,
    val uiEvents: UiEventHandler<StatementsEvent>,
    /** The statement the page was opened for; its PDF opens once the list has loaded. */
    val statementId: String?,
    val trackingListener: CombinedAnalyticsTracker,
    private val statementsUseCase: StatementsUseCase,
    private val rxFileDownloader: ThrottledDownloader,
    private val cacheDirectory: File
) {
    /**
     * Set from outside after construction; reading it earlier, for example on CloseClicked or when
     * a download ends, throws because it is lateinit.
     */
    lateinit var page: SavingsStatementsPageContainer
    /**
     * Holds only the most recent list-page request, so a new load can cancel one that is still
     * running.
     */
    private var pageDisposable: Disposable? = null
    val disposables = CompositeDisposable()

    val viewModel by lazy {
        StatementsPageState()
    }

    /**
     * One-based number of the last requested page; LoadMoreStatements bumps it before loading, so
     * the second load asks for page 2.
     */
    var currentPage = 1
    val loadedStatements = arrayListOf<AccountStatementRequest>()

    fun loadStatements(
        page: Int,
        statementId: String?
    ) {
        // Cancel the previous page request so results from an older page cannot arrive after a
        // newer one.
        pageDisposable?.dispose()
        val maybe = statementsUseCase.loadStatements(page)
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .doOnSubscribe {
                // Page 1 shows the full loading state; any later page, such as page 3, shows the
                // loading-more state instead.
                if (page != 1) {
                    viewModel.updatePageState(StatementsState.StatementsLoadingMoreState)
                } else {
                    viewModel.updatePageState(StatementsState.StatementsLoadingState)
                }
            }
            .doFinally(RefreshStatementsAction(this))

        // RefreshStatementsAction runs after success, error or disposal; success is handled with
        // the statement id given for this load, and any thrown error becomes the default error
        // message.
        pageDisposable = maybe.subscribeBy(
            onSuccess = StatementsStateHandler(this, statementId),
            onError = { viewModel.updatePageState(StatementsErrorState(StatementResponse.DefaultResponse)) }
        ).also(disposables::add)
    }

    /**
     * Earlier PDF requests are not cancelled here; a loaded response leads to a file download,
     * while server and network errors become the error state.
     */
    fun downloadStatementPdf(statementId: String) {
        statementsUseCase.getStatementPdf(statementId)
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .doOnSubscribe {
                viewModel.updatePageState(StatementsState.StatementsLoadingState)
            }
            .subscribeBy(
                onSuccess = { state ->
                    when (state) {
                        is StatementPdfState.PdfLoaded -> openStatementPdf(state)
                        is StatementPdfState.PdfServerError -> viewModel.updatePageState(StatementsErrorState(state.error))
                        is StatementPdfState.PdfNetworkError -> viewModel.updatePageState(StatementsErrorState(state.error))
                    }
                },
                onError = { viewModel.updatePageState(StatementsErrorState(StatementResponse.DefaultResponse)) }
            ).addTo(disposables)
    }

    /** Downloads the statement into the cache directory, then opens it; the list shows again either way. */
    private fun openStatementPdf(state: StatementPdfState.PdfLoaded) {
        // The file name comes from the statement id, so id 42 gives statement_42.pdf and a repeat
        // download targets the same file.
        val file = File(cacheDirectory, "statement_${state.response.statementId}.pdf")
        val url = state.response.statementUrl
        // Only links on the API host carry the session; other hosts get a plain request.
        rxFileDownloader.download(url, file, auth = url.startsWith(rxFileDownloader.apiBase))
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .doFinally(ClearStatementsErrorAction(this))
            .subscribeBy(
                onComplete = { page.openPdf(file) },
                onError = { page.showDownloadError() }
            ).addTo(disposables)
    }

    fun handleEvent(event: StatementsEvent) {
        when (event) {
            StatementsEvent.CloseClicked -> page.showEmpty()
            StatementsEvent.Refresh -> {
                // Start again from the first page; the loaded rows are replaced by the new ones.
                currentPage = 1
                loadedStatements.clear()
                loadStatements(currentPage, null)
            }
            StatementsEvent.ErrorDismissed -> ClearStatementsErrorAction(this).run()
            StatementsEvent.LoadMoreStatements -> {
                currentPage += 1
                loadStatements(currentPage, null)
            }
            is StatementsEvent.StatementClicked -> downloadStatementPdf(event.statement.statementId)
        }
    }

    sealed interface StatementsEvent {
        data object CloseClicked : StatementsEvent
        data object Refresh : StatementsEvent
        data object ErrorDismissed : StatementsEvent
        data object LoadMoreStatements : StatementsEvent
        data class StatementClicked(val statement: AccountStatementRequest) : StatementsEvent
    }

    interface Factory {
        fun create(
            uiEvents: UiEventHandler<StatementsEvent>,
            statementId: String?
        ): StatementsPresenter
    }
}
