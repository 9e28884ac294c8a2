/*
 * A FrameLayout that ties the notification center presenter, its event stream and its Compose
 * content together. The presenter is created lazily from the path read out of the context. On
 * attach, the page links itself to the presenter, subscribes the presenter's event consumer,
 * decides whether to reload, sets up the help bottom sheet and sets the Compose content. On
 * detach, it clears the presenter's disposables and hands itself to the leak watcher. Back and
 * close both notify the presenter before navigating, and setLoading writes straight into the
 * Compose state that Content reads.
 */
package com.eldarix.superapp.implementation.ui.notificationcenter

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import browser.BottomSheetController as BottomSheetHelper
import browser.BottomSheetPresentation
import com.eldarix.superapp.network.notificationcenter.Notification
import com.google.android.material.bottomsheet.BottomSheetBehavior
import databinding.NotificationCenterPageBinding
import dialogs.DialogManager
import events.UiEventHandler
import io.reactivex.rxjava3.kotlin.plusAssign
import com.squareup.leakcanary.RefWatcher
import navigation3.Dismissible as BackHandler
import navigation3.NavigationHost
import navigation3.getKey
import app.ui.ErrorHost as ErrorHandlingPage
import app.ui.LoadingView as LoadingPage
import pages.NavigationPage
import app.copy.compose.ArrayDispatcher as AffirmThemeProvider
import tracking.TrackingGateway

/**
 * Displays the notification center page.
 */
class NotificationCenterPage(
  context: Context,
  attrs: AttributeSet?,
  private val refWatcher: RefWatcher,
  override val flowNavigation: NavigationHost,
  private val presenterFactory: NotificationCenterPresenter.Factory,
  override val dialogManager: DialogManager,
  override val trackingGateway: TrackingGateway,
  private val affirmThemeProvider: AffirmThemeProvider,
) : FrameLayout(context, attrs),
    NavigationPage,
    NotificationCenterPresenter.View,
    LoadingPage,
    BackHandler,
    ErrorHandlingPage,
    BottomSheetHelper.Host {

  /**
   * Assigned in onAttachedToWindow; calling showHelpSheet or tapping the overlay before then would
   * throw.
   */
  private lateinit var bottomSheetBehavior: BottomSheetBehavior<View>

  /**
   * NONE skips synchronization, so these lazies must be first read on a single thread.
   */
  private val binding: NotificationCenterPageBinding by lazy(LazyThreadSafetyMode.NONE) {
    NotificationCenterPageBinding.bind(this)
  }
  override val overlayView: View by lazy(LazyThreadSafetyMode.NONE) { binding.notificationCenterOverlayCover }
  /**
   * Requires the page to be inflated in a context that carries a NotificationCenterPath.
   */
  private val path by lazy(LazyThreadSafetyMode.NONE) { context.getKey<NotificationCenterPath>() }
  internal val events = UiEventHandler<NotificationCenterEvent>()
  /**
   * Because it is lazy, the same presenter and its disposables are reused across detach and
   * reattach.
   */
  internal val presenter by lazy(LazyThreadSafetyMode.NONE) {
    presenterFactory.create(events, path)
  }
  private val bottomSheetHelper = BottomSheetHelper(this)

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    val presenter = presenter
    presenter.page = this
    // subscribeOn moves the subscription to ioScheduler, and observeOn delivers events to
    // NotificationEventConsumer on uiScheduler.
    val disposable = events.events
      .subscribeOn(presenter.ioScheduler)
      .observeOn(presenter.uiScheduler)
      .subscribe(NotificationEventConsumer(presenter))
    // Detach clears this composite rather than disposing it, so a later attach can add a fresh
    // subscription.
    presenter.disposables += disposable
    val presenterPath = presenter.path
    // Loads on later attaches, or on the first one while the path's data is still loading
    if (presenterPath.dataLoading || !presenterPath.isFirstLoad) {
      presenter.loadNotifications()
    }
    // isFirstLoad is a body property, so it is not part of the data class's equals and lives on
    // this path instance only.
    presenterPath.isFirstLoad = false
    bottomSheetBehavior = bottomSheetHelper.setUpBottomSheet(binding.overlay)
    // Tapping the dimmed cover behind the sheet hides it.
    binding.notificationCenterOverlayCover.setOnClickListener { bottomSheetHelper.hide(bottomSheetBehavior) }
    binding.composeView.setContent {
      affirmThemeProvider.dispatch {
        NotificationCenterContent(this).Content()
      }
    }
  }

  /** Shows the sheet that explains the notification center. */
  fun showHelpSheet() = bottomSheetHelper.show(BottomSheetPresentation(bottomSheetBehavior, null))

  override fun onDetachedFromWindow() {
    presenter.disposables.clear()
    // Hands the detached view to LeakCanary's watcher so it is reported if it stays reachable.
    refWatcher.watch(this, "")
    super.onDetachedFromWindow()
  }

  override fun close() {
    presenter.onBackTapped()
    // The qualified super picks NavigationPage's close after the presenter has been told about the
    // back action.
    super<NavigationPage>.close()
  }

  override fun setLoading(isLoading: Boolean) {
    // Updates the Compose state that drives both the list's loading flag and the pull-refresh
    // indicator.
    presenter.isLoading.value = isLoading
  }

  /**
   * run ignores the result of onBackTapped and returns what navigateBack returns.
   */
  override fun onBackPressed() = presenter.onBackTapped()
    .run { flowNavigation.navigateBack(context) }

  /**
   * UI events emitted by the notification center page.
   */
  sealed interface NotificationCenterEvent {
    data class NotificationClicked(val notification: Notification) : NotificationCenterEvent
    /**
     * Posted when a notification is seen on screen, through onNotificationSeen.
     */
    data class NotificationImpression2(val notification: Notification) : NotificationCenterEvent
  }
}
