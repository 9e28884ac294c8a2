package com.eldarix.savings.v2.implementation.activities.ui

import activity.SavingsActivity2
import activity.UserActivity
import analytics.CombinedAnalyticsTracker
import app.callbacks5.AllActivitiesViewModel
import app.callbacks5.UiEventConsumer
import app.network.paged.NetworkList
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
import io.reactivex.rxjava3.kotlin.subscribeBy
import loans.paths.LoanPathFactory

@Suppress(
  "TooManyFunctions"
)
/**
 * Loads the filters, then pages of activities, and pushes loading and page state into viewModel.
 */
class AllActivitiesPresenter(
  private val ioScheduler: Scheduler,
  private val uiScheduler: Scheduler,
  val uiEventHandler: UiEventHandler<AllActivitiesEvent>,
  private val path: AllActivitiesPath,
  private val allActivitiesUseCase: PagedRequests,
  private val transactionDetailsPathProvider: CallbackPathFactory,
  private val loanPathProvider: LoanPathFactory,
  private val consumerSavingsApiService: ConsumerSavingsApiService,
  internal val trackingGateway: CombinedAnalyticsTracker
) {
  /**
   * Set in onAttached. Reading it earlier throws.
   */
  lateinit var view: AllActivitiesPage

  private var searchQuery: String? = null
  private var loadDisposable: Disposable? = null
  val disposables = CompositeDisposable()

  val viewModel: AllActivitiesViewModel by lazy { AllActivitiesViewModel() }

  internal val activities = mutableListOf<AllActivitiesListItem>()
  internal val pendingItems = mutableListOf<UserActivity>()
  internal val completedItems = mutableListOf<UserActivity>()

  /**
   * Page numbers start at 1. onAttached resets this, so a re-attach starts from the first page.
   */
  private var pageNumber: Int = 1
  private val pageSize: Int = 15

  fun interface Factory {
    fun create(uiEvents: UiEventHandler<AllActivitiesEvent>, path: AllActivitiesPath): AllActivitiesPresenter
  }

  fun onAttached(page: AllActivitiesPage) {
    view = page
    // Events are delivered on uiScheduler, so handlers may touch viewModel directly.
    disposables += uiEventHandler.events
      .subscribeOn(ioScheduler)
      .observeOn(uiScheduler)
      .subscribe(UiEventConsumer(this))

    pageNumber = 1
    viewModel.setInitialLoading(true)

    val single = consumerSavingsApiService.getActivitiesFiltersMobile()
      .subscribeOn(ioScheduler)
      .observeOn(uiScheduler)
      .doOnSubscribe(LoadingConsumer(this))
      .doFinally { viewModel.setLoading(false) }

    // Activities load only after the filters request succeeds, starting at pageNumber with the
    // current searchQuery.
    disposables += single.subscribeBy(
      onError = ::onError,
      onSuccess = { loadActivities(pageNumber, searchQuery) },
    )
  }

  private fun loadActivities(numberPage: Int, transactionType: String?) {
    // Cancels any in-flight page request so an older response cannot arrive after a newer one.
    loadDisposable?.dispose()

    val single = allActivitiesUseCase.fetch(numberPage, pageSize, transactionType)
      .subscribeOn(ioScheduler)
      .observeOn(uiScheduler)
      .doOnSubscribe(LoadStartedConsumer(numberPage))
      .doFinally(::doFinally)

    single.subscribeBy(
      onError = ::onError,
      onSuccess = ::onSuccess,
    ).also {
      // Kept in both places: disposables is cleared on detach, and loadDisposable lets the next
      // load cancel this one.
      disposables.add(it)
      loadDisposable = it
    }
  }

  /**
   * Runs after success, error or dispose, so neither loader stays visible.
   */
  private fun doFinally() {
    viewModel.setLoading(false)
    viewModel.setInitialLoading(false)
  }

  private fun onError(error: Throwable) {
    Unit
  }

  private fun onSuccess(savingActivities: NetworkList<SavingsActivity2>) {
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
