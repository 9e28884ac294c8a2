/*
 * Drives the notification center screen. Compose state for the list, unread count and loading flag
 * is seeded from the path, then replaced by loadNotifications. That call fetches on the io
 * scheduler and handles results on the ui scheduler. Each notification is paired with a
 * capitalised relative time. Server and network failures are sent to the page. The page must be
 * assigned before loadNotifications runs, since the subscribe step reads it. Leaving the screen
 * reports pending impressions and records a back-tap event.
 */
package com.eldarix.superapp.implementation.ui.notificationcenter

import alerts.HomePathsProvider
import analytics.CombinedAnalyticsTracker
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import app.browser.BrowserPathFactory
import com.eldarix.superapp.api.models.NotificationImpression
import com.eldarix.superapp.api.models.NotificationInfo
import datetime.Clock
import events.UiEventHandler
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.plusAssign
import loans.paths.LoanPathFactory
import app.notifications.api.NotificationCenterState as ApiNotificationCenterState
import app.notifications.api.NotificationReadStatusApi
import app.notificationcenter.DismissLoadingAction
import app.network.result.ApiResult
import app.time.RelativeTimeFormatter
import tracking2.PageDefinitions
import app.ui.ListView
import app.ui.LoadingView
import app.ui.ResponseCallbacks
import java.util.Date
import java.util.LinkedHashSet
import java.util.Locale

class NotificationCenterPresenter(
  val notificationCenterEventHandler: UiEventHandler<NotificationCenterPage.NotificationCenterEvent>,
  val ioScheduler: Scheduler,
  val uiScheduler: Scheduler,
  val path: NotificationCenterPath,
  val browserPathProvider: BrowserPathFactory,
  val loanPathProvider: LoanPathFactory,
  val cardHistoryBuilderHelper: HomePathsProvider,
  val impressionTracker: NotificationCenterPresenter.ImpressionTracker,
  val trackingGateway: CombinedAnalyticsTracker,
  val notificationCenterService: NotificationReadStatusApi,
  val relativeTimeGetter: RelativeTimeFormatter,
  val clock: Clock,
  val locale: Locale,
) {

  interface View : ListView, LoadingView, ResponseCallbacks

  /**
   * Each impression is passed in through trackImpression, then flush is called once for the whole
   * batch.
   */
  interface ImpressionTracker {
    /** Track the impression */
    fun trackImpression(impression: NotificationImpression)

    /** Flush stored impressions */
    fun flush()
  }

  /**
   * Reading this before it is assigned throws UninitializedPropertyAccessException.
   */
  lateinit var page: NotificationCenterPage

  /**
   * Gathers load subscriptions so they can be cancelled together.
   */
  val disposables = CompositeDisposable()
  /**
   * A LinkedHashSet ignores duplicate ids and keeps insertion order, so each id is reported once,
   * in the order it was added.
   */
  val pendingImpressionIds = LinkedHashSet<String>()

  // Initial screen state comes from the path.
  val notifications = mutableStateOf(path.notificationList)
  val unreadCount = mutableIntStateOf(path.unreadNotificationCount)
  val isLoading = mutableStateOf(path.dataLoading)

  /**
   * With no pending ids, nothing is tracked or flushed. The back-tap interaction is tracked in
   * every case.
   */
  fun onBackTapped() {
    if (pendingImpressionIds.isNotEmpty()) {
      pendingImpressionIds.forEach { id ->
        impressionTracker.trackImpression(NotificationImpression(id))
      }
      impressionTracker.flush()
    }
    trackingGateway.trackInteraction(
      "notification_center_back_tapped",
      PageDefinitions.notificationCenterPage
    )
  }

  fun getPageView(): View {
    return page
  }

  /**
   * Fetches notifications from the backend and updates the screen state.
   */
  fun loadNotifications() {
    // Loading is shown when the subscription starts. DismissLoadingAction runs on completion, on
    // error and on disposal.
    val disposable = notificationCenterService.fetchNotifications()
      .subscribeOn(ioScheduler)
      .observeOn(uiScheduler)
      .doOnSubscribe {
        getPageView().setLoading(true)
      }
      .doFinally(DismissLoadingAction(this))
      .subscribe { result ->
        when (result) {
          is ApiResult.SuccessResponse -> {
            when (val state = result.body!!) {
              is ApiNotificationCenterState.NoNotifications -> {
                // An empty result clears both the list and the badge, so the previous values do
                // not stay on screen.
                notifications.value = emptyList()
                unreadCount.value = 0
              }

              is ApiNotificationCenterState.LoadedNotifications -> {
                // The relative time runs from now to the creation date. Its first character is
                // titlecased in the presenter's locale, e.g. "yesterday" becomes "Yesterday".
                val notificationInfos = state.notifications.map { notification ->
                  val relativeTime = relativeTimeGetter.format(Date(), notification.created)
                    .toString()
                    .replaceFirstChar { it.titlecase(locale) }

                  NotificationInfo(notification, relativeTime)
                }
                notifications.value = notificationInfos
                // The unread count comes from the server badge number, not from the size of the
                // list.
                unreadCount.value = state.badgeNumber
              }

              is ApiNotificationCenterState.NotificationCenterError,
              is ApiNotificationCenterState.NotificationCenterIneligible -> {
                // These two states are not expected from this call and are raised as
                // IllegalStateException naming the state.
                throw IllegalStateException("Unexpected State: $state")
              }
            }
          }

          is ApiResult.ServerErrorResponse -> {
            (getPageView() as NotificationCenterPage).showError(result)
          }

          is ApiResult.NetworkError -> {
            (getPageView() as NotificationCenterPage).showNoInternetError(result)
          }
        }
      }
    disposables += disposable
  }

  /**
   * Takes only the event handler and path, so the implementation must supply the other constructor
   * arguments.
   */
  interface Factory {
    fun create(
      notificationCenterEventHandler: UiEventHandler<NotificationCenterPage.NotificationCenterEvent>,
      path: NotificationCenterPath
    ): NotificationCenterPresenter
  }
}
