package com.eldarix.savings.v2.implementation.activities.ui

import analytics.CombinedAnalyticsTracker
import app.browser.ui.ResultDispatcher
import app.browser.ui.ResultRouter
import app.callbacks5.ErrorHandler
import app.callbacks5.HideLoadingAction
import app.callbacks5.PageStateHolder
import app.callbacks5.ResponseHandler
import app.callbacks5.UiEventConsumer
import app.network.paged.PagedRequests
import app.savings.instruments.CallbackPathFactory
import com.eldarix.savings.v2.implementation.activities.path.AllActivitiesPath
import com.eldarix.savings.v2.network.consumer_savings.ConsumerSavingsApiService
import events.UiEventHandler
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.kotlin.plusAssign
import loans.paths.LoanPathFactory
import activity.UserActivity

@Suppress(
  "TooManyFunctions"
)
/**
 * Loads the filters, then pages of activities, and pushes loading and page state into viewModel.
 */
internal class AllActivitiesPresenter(
  private val ioScheduler: Scheduler,
  private val uiScheduler: Scheduler,
  val uiEventHandler: UiEventHandler<AllActivitiesEvent>,
  internal val path: AllActivitiesPath,
  private val allActivitiesUseCase: PagedRequests,
  internal val transactionDetailsPathProvider: CallbackPathFactory,
  internal val loanPathProvider: LoanPathFactory,
  private val consumerSavingsApiService: ConsumerSavingsApiService,
  internal val trackingGateway: CombinedAnalyticsTracker
) {
  /**
   * Set in onAttached. Reading it earlier throws.
   */
  lateinit var page: AllActivitiesPage

  internal var searchQuery: String? = null
  private var loadDisposable: Disposable? = null
  val disposables = CompositeDisposable()

  val viewModel: PageStateHolder by lazy { PageStateHolder() }

  internal val activities = mutableListOf<AllActivitiesListItem>()
  internal val pendingItems = mutableListOf<UserActivity>()
  internal val completedItems = mutableListOf<UserActivity>()

  /**
   * Page numbers start at 1. onAttached resets this, so a re-attach starts from the first page.
   */
  internal var pageNumber: Int = 1
  private val pageSize: Int = 15

  fun interface PresenterFactory {
    fun create(uiEvents: UiEventHandler<AllActivitiesEvent>, path: AllActivitiesPath): AllActivitiesPresenter
  }

  fun onAttached(page: AllActivitiesPage) {
    this.page = page
    // Events are delivered on uiScheduler, so handlers may touch viewModel directly.
    disposables += uiEventHandler.events
      .subscribeOn(ioScheduler)
      .observeOn(uiScheduler)
      .subscribe(UiEventConsumer(this))

    pageNumber = 1
    viewModel.setLoading(true)

    // ResponseHandler applies the filters (and the path's token as the query), then loads the
    // first page; a failed filters request still loads it through ErrorHandler.
    disposables += consumerSavingsApiService.getActivitiesFiltersMobile()
      .subscribeOn(ioScheduler)
      .observeOn(uiScheduler)
      .doOnSubscribe(LoadingConsumer(this))
      .doFinally(HideLoadingAction(this))
      .subscribe(ResponseHandler(this, 0), ErrorHandler(this, 0))
  }

  internal fun loadActivities(numberPage: Int, transactionType: String?) {
    // Cancels any in-flight page request so an older response cannot arrive after a newer one.
    loadDisposable?.dispose()

    // ResultRouter merges each ActivityState page into the lists; ResultDispatcher reports a
    // failed stream.
    allActivitiesUseCase.fetch(numberPage, pageSize, transactionType)
      .subscribeOn(ioScheduler)
      .observeOn(uiScheduler)
      .doOnSubscribe(LoadStartedConsumer(numberPage))
      .doFinally(::doFinally)
      .subscribe(ResultRouter(this, 1), ResultDispatcher(this, 1))
      .also {
        // Kept in both places: disposables is cleared on detach, and loadDisposable lets the next
        // load cancel this one.
        disposables.add(it)
        loadDisposable = it
      }
  }

  /**
   * Runs after success, error or dispose, so the loader does not stay visible.
   */
  private fun doFinally() {
    viewModel.setLoading(false)
  }

  // The first page shows the full-page loader, later pages the load-more indicator.
  private inner class LoadStartedConsumer(private val numberPage: Int) : Consumer<Disposable> {
    override fun accept(t: Disposable) {
      if (numberPage != 1) {
        viewModel.setPageState(AllActivitiesState2.LoadingMoreContent.INSTANCE)
      } else {
        viewModel.setPageState(AllActivitiesState2.Loading.INSTANCE)
      }
    }
  }
}
