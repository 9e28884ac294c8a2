package app.home.shop

import app.homefeed.state.IAHomeFeedDataStateModel
import app.notifications.api.HomeFeedCacheOwner
import io.reactivex.rxjava3.core.Observable

/** The home feed's state source: each subscription loads the home's modules for [path]. */
interface ShopHomeContract {
  fun observeState(
    path: HomeFeedCacheOwner,
    initialStateModel: IAHomeFeedDataStateModel,
    forceReload: Boolean,
  ): Observable<IAHomeFeedDataStateModel>

  fun reset()
}
