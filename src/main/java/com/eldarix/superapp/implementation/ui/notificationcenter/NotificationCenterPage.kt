package com.eldarix.superapp.implementation.ui.notificationcenter

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import bottomsheet.BottomSheetHelper
import com.eldarix.superapp.network.notificationcenter.Notification
import com.google.android.material.bottomsheet.BottomSheetBehavior
import databinding.NotificationCenterPageBinding
import dialogs.DialogManager
import app.rx.subjects.EventRelay
import io.reactivex.rxjava3.kotlin.plusAssign
import com.squareup.leakcanary.RefWatcher
import navigation3.Dismissible as BackHandler
import navigation3.NavigationHost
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
    NotificationCenterPresenter.Page,
    LoadingPage,
    BackHandler,
    ErrorHandlingPage,
    BottomSheetHelper.Host {

  private lateinit var bottomSheetBehavior: BottomSheetBehavior<View>

  private val binding: NotificationCenterPageBinding by lazy(LazyThreadSafetyMode.NONE) {
    NotificationCenterPageBinding.bind(this)
  }
  override val overlay: View by lazy(LazyThreadSafetyMode.NONE) { binding.notificationCenterOverlayCover }
  private val path by lazy(LazyThreadSafetyMode.NONE) { parseNavPath<NotificationCenterPath>(context) }
  private val events = EventRelay<Event>()
  private val presenter by lazy(LazyThreadSafetyMode.NONE) {
    presenterFactory.create(events, path)
  }
  private val bottomSheetHelper = BottomSheetHelper(this)

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    val presenter = presenter
    presenter.page = this
    val disposable = presenter.dataSource.notifications
      .E(presenter.ioScheduler)
      .A(presenter.mainScheduler)
      .subscribe(NotificationUpdatesConsumer(presenter))
    presenter.disposables += disposable
    val presenterPath = presenter.path
    // Loads on later attaches, or on the first one while the path's data is still loading
    if (presenterPath.dataLoading || !presenterPath.isFirstLoad) {
      presenter.loadNotifications()
    }
    presenterPath.isFirstLoad = false
    bottomSheetBehavior = bottomSheetHelper.from(binding.overlay.root)
    binding.overlay.panel.setOnClickListener { close() }
    binding.composeView.setContent {
      affirmThemeProvider.dispatch {
        NotificationCenterScreen(presenter)
      }
    }
  }

  override fun onDetachedFromWindow() {
    presenter.disposables.e()
    refWatcher.watch(this, "")
    super.onDetachedFromWindow()
  }

  override fun close() {
    presenter.onBackPressed()
    super<NavigationPage>.close()
  }

  override fun setLoading(isLoading: Boolean) {
    presenter.loadingState.value = isLoading
  }

  override fun onBackPressed() = presenter.onBackPressed()
    .run { flowNavigation.navigateBack(context) }

  /**
   * UI events emitted by the notification center page.
   */
  sealed interface Event {
    data class NotificationClicked(val notification: Notification) : Event
    data class NotificationImpression(val notification: Notification) : Event
  }
}
