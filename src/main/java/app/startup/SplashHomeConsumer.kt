/*
 * Starts loading home-tab items after an initial path has been determined, but only for a
 * logged-in user whose current path is the splash path. The navigation flow itself is left as it
 * is. A network error is tracked and invalidates each warm-up action, and any other error is
 * rethrown.
 */
package app.startup

import analytics.TrackingListener
import analytics.page.AnalyticsPages
import app.analytics.event.PrefetchFeatureDataNetworkErrorEvent
import app.home.HomeMapper
import app.network.errors.ErrorClassifier
import app.navigation.state.NavigationAction2
import app.navigation.state.PathDeterminedInputData
import app.tabs.NavTab
import com.eldarix.android.splash.api.SplashPath
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy

internal class SplashHomeConsumer(
  private val viewModel: ActivityStartupStateMachine,
  private val request: PathDeterminedInputData
) : Consumer<NavigationAction2> {
  override fun accept(p1: NavigationAction2) {
    // The received action is ignored; only login state and the request's current path decide
    // whether loading happens.
    if (viewModel.user.isLoggedIn() && request.currentPath is SplashPath) {
      viewModel
        .determinePathAfterSignIn
        .loadItems(NavTab.HOME)
        .map(HomeMapper(viewModel))
        .subscribeBy(
          onError = { e ->
            if (!ErrorClassifier.isNetworkError(e)) {
              // An exception thrown inside onError is not returned to the caller; RxJava sends it
              // to its global error handler.
              throw e
            }
            TrackingListener.Defaults.trackEventWithAreaDefaults(
              viewModel.trackingGateway,
              PrefetchFeatureDataNetworkErrorEvent.INSTANCE,
              AnalyticsPages.platformArea,
              e,
              null,
              null,
              null,
              null,
              120
            )
            for (feature in viewModel.prefetchFeatureData.warmUpActions.values) {
              feature.invalidate()
            }
          }
        )
        .addTo(viewModel.disposables)
    }
  }
}
