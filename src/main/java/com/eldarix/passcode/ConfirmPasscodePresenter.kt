/*
 * Loads the items for a given home tab on the io scheduler and handles the result on the ui
 * scheduler, with the page's loading indicator on while it runs. On success the page is routed one
 * of two ways: if notifications are blocked, an opt-in screen that carries the items is pushed,
 * and otherwise the items become the page root. A startup timeout shows a retry dialog that calls
 * loadHomeTab again with the same tab. confirmPasscodePage must be assigned before loadHomeTab
 * runs, and each subscription is collected in disposables so that the owner can cancel it.
 */
package com.eldarix.passcode

import analytics.CombinedAnalyticsTracker
import app.auth.api.ItemListSource
import app.navigation.state.SplashNavigator
import app.network.status.Either
import app.notifications2.NotificationPermissionChecker
import app.storage2.DeviceSessionStore
import app.tabs.NavTab
import app.ui.ResponseCallbacks
import com.eldarix.messaging.ui.OptinPath
import com.eldarix.startup.api.errors.StartupTimeoutException
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import paths.PageOptions

class ConfirmPasscodePresenter(
  val applicationSecurity: DeviceSessionStore,
  val trackingGateway: CombinedAnalyticsTracker,
  private val postSigninUsecase: ItemListSource,
  private val showEnableNotificationDecider: NotificationPermissionChecker,
  private val ioScheduler: Scheduler,
  private val uiScheduler: Scheduler,
  private val startupStateMachine: SplashNavigator
) {

  /**
   * The page must be set before loadHomeTab, because the subscribe, finally and result callbacks
   * all use it; reading it earlier throws UninitializedPropertyAccessException.
   */
  lateinit var confirmPasscodePage: ConfirmPasscodePage

  val disposables = CompositeDisposable()

  fun loadHomeTab(homeTab: NavTab) {
    // setLoading(true) runs on subscribe, and setLoading(false) runs in doFinally, so the spinner
    // clears after success, error or disposal.
    postSigninUsecase.loadItems(homeTab)
      .subscribeOn(ioScheduler)
      .observeOn(uiScheduler)
      .doOnSubscribe { confirmPasscodePage.setLoading(true) }
      .doFinally { confirmPasscodePage.setLoading(false) }
      .subscribe(
        { items ->
          when {
            // The items are wrapped in Either.Right inside OptinPath, so the opt-in screen
            // receives the loaded items; setRoot is not called on this branch.
            showEnableNotificationDecider.areNotificationsBlocked() ->
              confirmPasscodePage.flowNavigation.pushScreens(
                confirmPasscodePage.context,
                listOf<PageOptions>(OptinPath(Either.Right(items)))
              )
            else -> confirmPasscodePage.setRoot(items)
          }
        },
        { throwable ->
          // Only a startup timeout offers a retry; any other error is rethrown
          when (throwable) {
            is StartupTimeoutException -> confirmPasscodePage.showRetryDialog(
              onRetryClicked = {
                loadHomeTab(homeTab)
              }
            )
            else -> throw throwable
          }
        }
      ).addTo(disposables)
  }

  /**
   * The view contract adds setRoot, which the success branch uses when no opt-in screen is needed,
   * to the shared response callbacks.
   */
  interface ConfirmPasscodeView : ResponseCallbacks {
    fun setRoot(items: List<PageOptions>)
  }

}
