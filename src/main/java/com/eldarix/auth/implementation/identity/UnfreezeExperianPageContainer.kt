/*
 * Compose-hosted page for the Experian credit unfreeze step that builds its presenter on first use
 * from the navigation path and a shared event handler, then hands itself to that presenter as its
 * page. On attach it subscribes the presenter to notification-center events, opens the Experian
 * portal and registers app-wide activity callbacks that drive polling. Detach reverses this in the
 * opposite order and clears the presenter's subscriptions. Content picks between the opt-in screen
 * and the unfreeze screen by a feature flag, and both screens post into the same event handler.
 */
package com.eldarix.auth.implementation.identity

import analytics.CombinedAnalyticsTracker
import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import authimpl.R
import app.bottomsheet.DialogCallbacks
import com.eldarix.auth.implementation.IdentityPfUnfreezePath
import com.eldarix.network.response.ErrorResponse
import app.compose.BaseComposeView
import app.featureflags2.ExperimentRegistry
import navigation3.NavigationHost
import flowui.ProvideFlowRoot
import app.identity.ui.ExperianNavigation
import app.identity.ui.InAppCreditUnfreezeFeature
import app.featureflags2.isFeatureOn
import io.reactivex.rxjava3.kotlin.plusAssign
import kotlin.LazyThreadSafetyMode
import com.squareup.leakcanary.RefWatcher as ReferenceWatcher
import app.network.result.ApiResult
import navigation3.getKey as pathFrom
import app.copy.compose.ArrayDispatcher as AffirmThemeProvider
import events.UiEventHandler

class UnfreezeExperianPageContainer(
  context: Context,
  attrs: AttributeSet?,
  private val presenterFactory: ExperianUnfreezePresenter.ExperianUnfreezePresenterFactory,
  private val affirmThemeProvider: AffirmThemeProvider,
  private val refWatcher: ReferenceWatcher,
  override val dialogManager: DialogCallbacks,
  override val trackingGateway: CombinedAnalyticsTracker,
  val flowNavigation: NavigationHost,
  val experimentation: ExperimentRegistry,
) : BaseComposeView(context, attrs), ExperianUnfreezePresenter.ExperianUnfreezeView {
  /**
   * The same instance goes to the presenter factory and to both screens, so UI events from either
   * screen reach the presenter.
   */
  val states = UiEventHandler<ExperianUnfreezePresenter.Event>()

  /**
   * Read from the context's navigation key on first use, and the cast throws if that key is not an
   * IdentityPfUnfreezePath.
   */
  private val path: IdentityPfUnfreezePath by lazy { pathFrom(context) as IdentityPfUnfreezePath }
  /**
   * Created once on first access and reused for the life of this view.
   */
  private val presenter: ExperianUnfreezePresenter by lazy { createPresenter() }

  /**
   * NONE skips locking, which holds only because the attach and detach callbacks read it on the
   * main thread.
   */
  private val application by lazy(LazyThreadSafetyMode.NONE) {
    context.applicationContext as Application
  }


  // Polling stops while the activity is paused and restarts when it resumes.
  private val activityCallbacks = object : Application.ActivityLifecycleCallbacks {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityStarted(activity: Activity) {
    }

    // These callbacks are registered on the Application, so pausing or resuming any activity, not
    // only the host, stops or restarts polling; the safe call does nothing if polling never
    // started.
    override fun onActivityPaused(activity: Activity) {
      presenter.pollDisposable?.dispose()
    }

    override fun onActivityResumed(activity: Activity) {
      presenter.startPolling(ExperianNavigation.DEFAULT)
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }
  }

  override fun getErrorText(): String {
    return context.getString(R.string.unfreeze_opt_in_error_text)
  }

  @Composable
  override fun Content() {
    // remember keeps the same view model across recompositions.
    val viewModel = remember { presenter.viewModel }
    affirmThemeProvider.dispatch {
      ProvideFlowRoot {
        // The opt-in screen shows only while the in-app unfreeze feature is on.
        if (experimentation.isFeatureOn(InAppCreditUnfreezeFeature.instance)) {
          UnfreezeOptInScreen(viewModel.getState(), states, trackingGateway)
        } else {
          ExperianUnfreezeScreen(viewModel.getState(), states, trackingGateway)
        }
      }
    }
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // Assigned before the subscription and portal call below, so the presenter already has its
    // page when they run.
    presenter.page = this
    // Events are received on the IO scheduler and handled on the UI scheduler, and the
    // subscription joins presenter.disposables so detach can clear it.
    presenter.disposables += presenter.notificationCenterEventHandler.events
      .subscribeOn(presenter.ioScheduler)
      .observeOn(presenter.uiScheduler)
      .subscribe(presenter::handleEvent)

    presenter.openExperianPortal()

    // Registered last here and removed first in detach, so polling is driven only while this view
    // is attached.
    application.registerActivityLifecycleCallbacks(activityCallbacks)
  }

  override fun onDetachedFromWindow() {
    application.unregisterActivityLifecycleCallbacks(activityCallbacks)

    presenter.disposables.clear()

    // Asks the leak watcher to expect this view to be collected, after its subscriptions are
    // cleared.
    refWatcher.watch(this@UnfreezeExperianPageContainer, "Page")
    super.onDetachedFromWindow()
  }

  override fun onError(biResponse: ApiResult.ServerErrorResponse<ErrorResponse>) {
    throw NullPointerException()
  }

  /**
   * Joins the shared event handler with the path's data and its coordinator.
   */
  private fun createPresenter() = presenterFactory.create(
    states,
    path.data,
    path.pfCoordinator,
  )
}
