/*
 * Drives the activities screen. On attach it listens for UI events, resets paging, asks for the
 * filter list, and then loads the first activities page whether or not that request succeeds. Each
 * page from PagedRequests is merged into one list with Pending and Completed headers, plus
 * separate pending and completed lists. The merged data and the next-page flag are pushed into
 * viewModel. Requests run on ioScheduler and results are handled on uiScheduler. Every
 * subscription goes into disposables, which the page clears on detach, and loadActivities keeps
 * only its newest request alive.
 */
package com.eldarix.savings.v2.implementation.activities.ui

import analytics.CombinedAnalyticsTracker
import activity.ActivityState
import app.callbacks5.ActivityFilter
import app.callbacks5.HideLoadingAction
import app.callbacks5.PageStateHolder
import app.callbacks5.UiEventConsumer
import app.network.result.ApiResult
import app.savings9.SavingsRenderingFailure
import app.network.paged.PagedRequests
import app.savings.instruments.CallbackPathFactory
import com.eldarix.savings.v2.implementation.activities.path.AllActivitiesPath
import com.eldarix.savings.v2.network.consumer_savings.ConsumerSavingsApiService
import com.eldarix.savings.v2.network.consumer_savings.GetActivitiesFiltersMobileResponse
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
   * Assigned at the start of onAttached, before any subscription is made.
   */
  lateinit var page: AllActivitiesPage

  /**
   * Filter value sent with activity requests. It is set from the path token once filters load
   * successfully.
   */
  internal var searchQuery: String? = null
  /**
   * Latest activity request. It is disposed when a new one starts, so an older page cannot land
   * after a newer one.
   */
  private var loadDisposable: Disposable? = null
  val disposables = CompositeDisposable()

  val viewModel: PageStateHolder by lazy { PageStateHolder() }

  internal val activities = mutableListOf<AllActivitiesListItem>()
  internal val pendingItems = mutableListOf<UserActivity>()
  internal val completedItems = mutableListOf<UserActivity>()

  /**
   * One-based page index. onAttached resets it to 1, which LoadStartedConsumer treats as the first
   * page.
   */
  internal var pageNumber: Int = 1
  /**
   * Number of items requested per page.
   */
  private val pageSize: Int = 15

  fun interface PresenterFactory {
    fun create(uiEvents: UiEventHandler<AllActivitiesEvent>, path: AllActivitiesPath): AllActivitiesPresenter
  }

  fun onAttached(page: AllActivitiesPage) {
    this.page = page
    // Events are handed to UiEventConsumer on uiScheduler until disposables is cleared.
    disposables += uiEventHandler.events
      .subscribeOn(ioScheduler)
      .observeOn(uiScheduler)
      .subscribe(UiEventConsumer(this))

    // Reset on every attach, so a re-attached page rebuilds from page 1 instead of appending to
    // the old lists.
    pageNumber = 1
    activities.clear()
    pendingItems.clear()
    completedItems.clear()
    viewModel.setLoading(true)

    // ResponseHandler applies the filters (and the path's token as the query), then loads the
    // first page; a failed filters request still loads it through ErrorHandler.
    disposables += consumerSavingsApiService.getActivitiesFiltersMobile()
      .subscribeOn(ioScheduler)
      .observeOn(uiScheduler)
      .doOnSubscribe(LoadingConsumer(this))
      .doFinally(HideLoadingAction(this))
      .subscribe({ t ->
        // Case 0 of the merged app.callbacks5.ResponseHandler (its other case serves the splash
        // page).
        val filtersResult = t as ApiResult<GetActivitiesFiltersMobileResponse, *>
        val presenter = this
        when (filtersResult) {
          is ApiResult.SuccessResponse -> {
            val response = filtersResult.body!!

            val deeplinkAction = presenter.path

            // The path token becomes the query for this and later requests, and the preselected
            // filter in the state.
            presenter.searchQuery = deeplinkAction.token

            val viewModel = presenter.viewModel
            val filters = response.filters
            val selectedFilter = presenter.searchQuery
            viewModel.state.value = viewModel.getState().copy(
              filters = filters.map { ActivityFilter(it.title, it.value) },
              defaultFilterValue = selectedFilter
            )

            val filter = response.filters.filter { it.value == deeplinkAction.token }

            // A token that matches a filter loads with that filter's value. A missing or unmatched
            // token still loads, with the token itself as the query; for example, a null token
            // sends null.
            if (deeplinkAction.token != null && filter.isNotEmpty()) {
              presenter.loadActivities(presenter.pageNumber, filter[0].value)
            } else {
              presenter.loadActivities(
                presenter.pageNumber,
                presenter.searchQuery
              )
            }
          }
          else -> {
            // Any non-success result still loads activities, using whatever query is currently
            // set.
            presenter.loadActivities(presenter.pageNumber, presenter.searchQuery)
          }
        }
      }, { t ->
        // Case 0 of the merged app.callbacks5.ErrorHandler: the throwable is not inspected.
        // Activities are requested again with the current page number and query.
        val e = t as Throwable
        val presenter = this
        presenter.loadActivities(presenter.pageNumber, presenter.searchQuery)
      })
  }

  /**
   * Requests page numberPage with pageSize items for transactionType and merges the result. A
   * first page is recognized by an empty activities list, not by numberPage.
   */
  internal fun loadActivities(numberPage: Int, transactionType: String?) {
    // Disposing the previous request also runs its doFinally, which calls setLoading(false) before
    // the new subscription sets its own page state.
    loadDisposable?.dispose()

    // ResultRouter merges each ActivityState page into the lists; ResultDispatcher reports a
    // failed stream.
    allActivitiesUseCase.fetch(numberPage, pageSize, transactionType)
      .subscribeOn(ioScheduler)
      .observeOn(uiScheduler)
      .doOnSubscribe(LoadStartedConsumer(numberPage))
      .doFinally(::doFinally)
      .subscribe({ result ->
        // Case 1 of the merged app.browser.ui.ResultRouter (its other cases serve the browser and
        // splash pages).
      val activityState = result as ActivityState
      val allActivitiesPresenter = this
      when (activityState) {
        is ActivityState.ErrorState -> {
          // An error state from the use case is reported with a fixed event and shown as the error
          // page. The lists are left unchanged.
          allActivitiesPresenter.trackingGateway.logEvent(
              SavingsRenderingFailure.ALL_ACTIVITIES_RENDERING_FAILURE
          )
          allActivitiesPresenter.viewModel.setPageState(
              pageState = AllActivitiesState2.Error.INSTANCE
          )
        }

        is ActivityState.LoadedState -> {
          val pendingList = allActivitiesPresenter.pendingItems
          val completedList = allActivitiesPresenter.completedItems
          val finalList = mutableListOf<AllActivitiesListItem>()
          // Example: a first page with 2 pending and 0 completed gives [PendingTitle, P1, P2]. A
          // header is added only when its section has items. If both sections are empty,
          // activities stays empty and the next page is handled as a first page again.
          if (allActivitiesPresenter.activities.isEmpty()) {
            val pendingActivities = activityState.pendingActivities
            val completedActivities = activityState.completedActivities
            // Add initial set of activities
            if (pendingActivities.isNotEmpty()) {
              finalList.add(AllActivitiesListItem.PendingTitle)
              pendingActivities.forEach {
                finalList.add(AllActivitiesListItem.ActivityListItem(it))
              }
            }
            if (completedActivities.isNotEmpty()) {
              finalList.add(AllActivitiesListItem.CompletedTitle)
              completedActivities.forEach {
                finalList.add(AllActivitiesListItem.ActivityListItem(it))
              }
            }
            allActivitiesPresenter.activities.addAll(finalList)
            completedList.addAll(completedActivities)
            pendingList.addAll(activityState.pendingActivities)
          } else {
            val pendingActivities = activityState.pendingActivities
            val completedActivities = activityState.completedActivities

            // Load next page
            if (allActivitiesPresenter.activities.contains(AllActivitiesListItem.CompletedTitle)) {
              allActivitiesPresenter.activities.addAll(completedActivities.map {
                AllActivitiesListItem.ActivityListItem(it)
              })
            } else {
              allActivitiesPresenter.activities.addAll(pendingActivities.map {
                AllActivitiesListItem.ActivityListItem(it)
              })
              if (completedActivities.isNotEmpty()) {
                allActivitiesPresenter.activities.add(AllActivitiesListItem.CompletedTitle)
                allActivitiesPresenter.activities.addAll(completedActivities.map {
                  AllActivitiesListItem.ActivityListItem(it)
                })
              }
            }
            // The separate lists receive every item of this page in both branches.
            completedList.addAll(completedActivities)
            pendingList.addAll(activityState.pendingActivities)
          }
          with(allActivitiesPresenter) {
            viewModel.setPageState(
                pageState = AllActivitiesState2.Loaded.INSTANCE
            )
            // nextPage reflects only the most recently received page.
            viewModel.state.value = viewModel.state.value.copy(
                nextPage = activityState.hasNextPage
            )
            // The presenter's own mutable lists are passed as references, not copies, and they
            // keep growing with later pages.
            viewModel.state.value = viewModel.state.value.copy(
                allActivities = activities,
                pendingActivities = pendingList,
                completedActivities = completedList
            )
          }
        }
      }
      }, { result ->
        // Case 1 of the merged app.browser.ui.ResultDispatcher: the cast only enforces the type;
        // the error itself is not logged, just a fixed event.
        result as Throwable
        val presenter = this
        presenter.trackingGateway.logEvent(
            SavingsRenderingFailure.ALL_ACTIVITIES_RENDERING_FAILURE
        )
        presenter.viewModel.setPageState(
            pageState = AllActivitiesState2.Error.INSTANCE
        )
      })
      .also {
        // Kept in disposables for cleanup on detach, and in loadDisposable so the next call can
        // replace it.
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
    /**
     * Runs on subscribe, before the request emits; for example, numberPage 2 sets
     * LoadingMoreContent.
     */
    override fun accept(t: Disposable) {
      if (numberPage != 1) {
        viewModel.setPageState(AllActivitiesState2.LoadingMoreContent.INSTANCE)
      } else {
        viewModel.setPageState(AllActivitiesState2.Loading.INSTANCE)
      }
    }
  }
}
