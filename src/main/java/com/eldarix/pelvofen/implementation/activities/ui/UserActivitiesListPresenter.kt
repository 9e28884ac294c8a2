/*
 * Drives the user activities list screen, holding its Compose page state and loading activity
 * pages from the v3 activities service. Page events go to onEvent, which hands them to a handler
 * built around this presenter. fetchActivities runs the request on ioScheduler and delivers
 * results on uiScheduler. PageStateUpdater runs as the subscription starts and
 * ActivitiesResponseHandler takes the result, both holding this presenter. Every request's
 * subscription goes into the shared disposables.
 */
package com.eldarix.pelvofen.implementation.activities.ui

import app.activity.UserActivitiesListPageState
import app.activity.UserActivityItem
import activity2.UserActivitiesState.ActivityFilter2
import analytics.CombinedAnalyticsTracker
import androidx.compose.runtime.mutableStateOf
import com.eldarix.pelvofen.network.activitiesv3.ActivityFilter
import flows.PaymentFlowFactory
import app.activities.ui3.ActivitiesResponseHandler
import app.activities.ui3.PageStateUpdater
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.plusAssign
import java.util.Locale
import app.input2.LocaleProvider
import app.money.MoneyFormatter2
import app.ui.FlowHost
import app.ui.ResponseCallbacks
import events.UiEventHandler
import app.prefs2.ActivitiesV3Client
import app.user2.User2

class UserActivitiesListPresenter(
  val uiEventHandler: UiEventHandler<ActivitiesListEvent>,
  private val userActivitiesUseCase: ActivitiesV3Client,
  val ioScheduler: Scheduler,
  val uiScheduler: Scheduler,
  val uiMapper: PaymentFlowFactory,
  val localeResolver: LocaleProvider,
  val moneyFormatterConfiguration: MoneyFormatter2,
  val trackingGateway: CombinedAnalyticsTracker,
  val storedUser: User2,
) {

  /**
   * Builds a presenter tied to the given event handler; the factory implementation supplies every
   * other constructor argument.
   */
  interface PresenterFactory {
    fun create(uiEventHandler: UiEventHandler<ActivitiesListEvent>): UserActivitiesListPresenter
  }

  /**
   * Has no members of its own and only joins FlowHost and ResponseCallbacks into one type.
   */
  interface View : FlowHost, ResponseCallbacks

  /**
   * Holds every fetch subscription, so disposing it cancels requests still in flight.
   */
  val disposables = CompositeDisposable()

  /**
   * Compose state, so composables that read it recompose whenever a new page state is written.
   */
  val uiState =
    mutableStateOf(
      UserActivitiesListPageState(),
    )

  /**
   * Must be assigned before any code reads it, or Kotlin throws
   * UninitializedPropertyAccessException.
   */
  lateinit var page: UserActivitiesListPage

  /** Handles one event of the page's event stream. */
  fun onEvent(event: ActivitiesListEvent) = app.activities.ui3.UiEventHandler(this).accept(event)

  /**
   * Every filter uses the same rule: it returns true until its enum name is in the user's
   * closedActivityEducation, for example false for REFUND once "REFUND" is stored.
   */
  fun isFilterHidden(activityFilter: ActivityFilter2): Boolean {
    return when (activityFilter) {
      ActivityFilter2.ALL -> !storedUser.closedActivityEducation.contains(activityFilter.name)
      ActivityFilter2.BNPL_ELIGIBLE -> !storedUser.closedActivityEducation.contains(activityFilter.name)
      ActivityFilter2.PAID_IN_FULL -> !storedUser.closedActivityEducation.contains(activityFilter.name)
      ActivityFilter2.REFUND -> !storedUser.closedActivityEducation.contains(activityFilter.name)
      ActivityFilter2.ACH_TRANSFER -> !storedUser.closedActivityEducation.contains(activityFilter.name)
      ActivityFilter2.BNPL_LOAN -> !storedUser.closedActivityEducation.contains(activityFilter.name)
    }
  }

  /**
   * Loads a page of user activities for [activityFilter] and passes the result on to the page.
   */
  fun fetchActivities(
    activityFilter: ActivityFilter2 = ActivityFilter2.ALL,
    cursor: String? = null,
    pageSize: Int? = null,
    currentList: List<UserActivityItem>? = null,
    addToList: Boolean = false,
    isRefresh: Boolean = false,
  ) {
    // The network filter constants are the lower-case names of the UI filter.
    val filterName: String? = activityFilter.name.lowercase(Locale.ROOT)
    // ActivityFilter.valueOf throws IllegalArgumentException if no network constant has the
    // lower-cased name, so each UI filter needs a matching constant, such as BNPL_LOAN needing
    // bnpl_loan.
    userActivitiesUseCase
      .activitiesV3Service.listUserActivities(
        startTime = cursor,
        activityFilter = if (filterName == null) ActivityFilter.all else ActivityFilter.valueOf(filterName),
        count = pageSize,
        loadedAllPending = null,
        achLoanOffset = null,
      )
      .subscribeOn(ioScheduler)
      .observeOn(uiScheduler)
      .doOnSubscribe(
        PageStateUpdater(
          this,
          addToList,
          currentList,
          activityFilter,
          isRefresh,
        )
      )
      .subscribe(
        ActivitiesResponseHandler(
          this,
          activityFilter,
          currentList,
          isRefresh,
        )
      )
      .also {
        // If disposables was already disposed, RxJava disposes this subscription at once instead
        // of keeping it.
        disposables += it
      }
  }
}
