package app.startup

import app.home.HomeMapper
import app.navigation.state.NavigationAction2
import app.navigation.state.PathDeterminedInputData
import app.tabs.NavTab
import com.eldarix.android.splash.api.SplashPath
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import settings.ui.SettingsResultDispatcher

internal class SplashHomeConsumer(
  private val viewModel: ActivityStartupStateMachine,
  private val request: PathDeterminedInputData
) : Consumer<NavigationAction2> {
  override fun accept(p1: NavigationAction2) {
    // The emitted action is ignored; the home path is built only for a logged-in user whose
    // current path is SplashPath.
    if (viewModel.user.isLoggedIn() && request.currentPath is SplashPath) {
      viewModel
        .determinePathAfterSignIn
        .loadItems(NavTab.HOME)
        .map(HomeMapper(viewModel))
        .subscribeBy(
          onError = SettingsResultDispatcher(viewModel, 1)
        )
        .addTo(viewModel.disposables)
    }
  }
}
