package com.eldarix.savings.v2.implementation.statements.ui

import analytics.CombinedAnalyticsTracker
import app.statements.bindings.AccountStatementRequest
import app.statements.bindings.RefreshStatementsAction
import app.statements.bindings.StatementsStateFactory
import app.statements.bindings.StatementsStateHandler
import events.UiEventHandler
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import app.network.core.ThrottledDownloader
import app.loans.state.LoansStateTransition
import app.loans.state.StatementsReducer
import usecase.StatementsUseCase
import java.io.File

class StatementsPresenter(
    private val ioScheduler: Scheduler,
    private val uiScheduler: Scheduler,
    private val uiEventHandler: UiEventHandler<StatementsEvent>,
    private val accountId: String?,
    private val trackingGateway: CombinedAnalyticsTracker,
    private val statementsUseCase: StatementsUseCase,
    private val rxFileDownloader: ThrottledDownloader,
    private val cacheDirectory: File
) {
    lateinit var pageContainer: SavingsStatementsPageContainer
    private var pageDisposable: Disposable? = null
    val disposables = CompositeDisposable()

    val viewModel by lazy {
        StatementsStateFactory()
    }

    var currentPage = 1
    val loadedStatements = arrayListOf<AccountStatementRequest>()

    fun loadPage(
        page: Int,
        statementId: String?
    ) {
        pageDisposable?.dispose()
        val maybe = statementsUseCase.loadStatements(page)
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .doOnSubscribe {
                if (page != 1) {
                    viewModel.updatePageState(StatementsState.StatementsLoadingMoreState)
                } else {
                    viewModel.updatePageState(StatementsState.StatementsLoadingState)
                }
            }
            .doFinally(RefreshStatementsAction(this))

        pageDisposable = maybe.subscribeBy(
            onSuccess = StatementsStateHandler(this, statementId),
            onError = LoansStateTransition(this, 1)
        ).also(disposables::add)
    }

    fun downloadStatementPdf(statementId: String) {
        statementsUseCase.getStatementPdf(statementId)
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .doOnSubscribe {
                viewModel.updatePageState(StatementsState.StatementsLoadingState)
            }
            .subscribeBy(
                onSuccess = StatementsReducer(this, 2)
            ).addTo(disposables)
    }

    sealed interface StatementsEvent {
        data object BackClick : StatementsEvent
        data object RefreshClicked : StatementsEvent
        data object DismissDialog : StatementsEvent
        data object LoadMoreStatements : StatementsEvent
        data class StatementClick(val statementId: String) : StatementsEvent
    }

    interface PresenterFactory {
        fun create(
            uiEvents: UiEventHandler<StatementsEvent>,
            accountId: String?
        ): StatementsPresenter
    }
}
