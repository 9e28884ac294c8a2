/*
 * When run, clears the data-updating flag on the presenter's feed state, and leaves the state
 * unchanged unless it is Modules.
 */
package app.home

import com.eldarix.superapp.implementation.models.HomeFeed
import com.eldarix.superapp.implementation.ui.IAHomeFeedPresenter
import io.reactivex.rxjava3.functions.Action

internal class HomeFeedRefresh(private val host: IAHomeFeedPresenter) : Action {
  override fun run() {
    host.feedState.value =
      (host.feedState.value as? HomeFeed.Modules)?.copy(dataUpdating = false)
        ?: host.feedState.value
  }
}
