package app.home

import com.eldarix.superapp.implementation.ui.IAHomeFeedPresenter
import io.reactivex.rxjava3.functions.Action

/**
 * Takes no arguments and always clears loading, whatever triggered it.
 */
class HomePageLoadingResetAction(private val homePage: IAHomeFeedPresenter) : Action {
  // Resets the home page loading indicator to false
  override fun run() {
    homePage.page.setLoading(false)
  }
}
