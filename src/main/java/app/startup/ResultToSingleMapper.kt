/*
 * Maps a navigation action to a Single that holds the action to follow. It builds any path request
 * from the paused time and current path that the request carries.
 */
package app.startup

import app.navigation.state.NavigationAction2
import app.navigation.state.NavigationAction2.ForceLogout
import app.navigation.state.NavigationAction2.NavigateTo
import app.navigation.state.NavigationAction2.NoAction
import app.navigation.state.NavigationAction2.OpenUrl
import app.navigation.state.NavigationAction2.WebAuth
import app.navigation.state.PathDeterminedInputData
import app.startup2.DetermineInitialPathInputData
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.kotlin.addTo

internal class ResultToSingleMapper(
  private val viewModel: ActivityStartupStateMachine,
  private val request: PathDeterminedInputData
) : Function<NavigationAction2, Single<NavigationAction2>> {
  override fun apply(action: NavigationAction2): Single<NavigationAction2> {
    val pausedTime = request.pausedTime
    val currentPath = request.currentPath
    // Only NavigateTo and NoAction recompute the initial path; OpenUrl and ForceLogout pass
    // through unchanged, and WebAuth becomes a NavigateTo with the same history.
    return when (action) {
      is NavigateTo -> {
        // Warm up the prefetch request for the page options
        viewModel.prefetchFeatureData.warmUp(action.history).addTo(viewModel.disposables)

        // The warm-up subscription is added to the view model's disposables, so it is released
        // along with them. The initial path is then determined from the NavigateTo's own history.
        viewModel.determineInitialPath.determineInitialPath(
          DetermineInitialPathInputData(pausedTime, currentPath, action.history)
        )
      }

      // With no action the history is empty. doAfterSuccess starts SplashHomeConsumer only as a
      // side effect once a path is found, so its outcome never changes the action that is emitted.
      NoAction -> {
        viewModel.determineInitialPath
          .determineInitialPath(
            DetermineInitialPathInputData(
              pausedTime,
              currentPath,
              emptyList()
            )
          ).doAfterSuccess(SplashHomeConsumer(viewModel, request))
      }

      is OpenUrl, ForceLogout ->
        Single.just(action)

      is WebAuth ->
        Single.just(NavigateTo(action.history))
    }
  }
}
