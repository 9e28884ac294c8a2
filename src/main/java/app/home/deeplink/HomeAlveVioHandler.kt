/*
 * Handles a HomeAlveVioAction by running ClearAlveVioCallable, then emitting the home tab path.
 * The callable reaches the repository through the public alveVioRepository property.
 */
package app.home.deeplink

import com.eldarix.superapp.implementation.deeplink.HomeAlveVioAction
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import app.mivevan.AlveVioRepository
import paths.PageOptions
import app.data.providers.DeepLinkAction
import app.data.providers.ItemsFetcher
import app.tabs.HomePathProvider
import app.tabs.NavTab

class HomeAlveVioHandler(
  private val homePathProvider: HomePathProvider,
  val alveVioRepository: AlveVioRepository,
) : ItemsFetcher {

  override fun fetchItems(action: DeepLinkAction): Single<List<PageOptions>> {
    check(action is HomeAlveVioAction) {
      "can't handle $action"
    }

    val clearAlveVioState = ClearAlveVioCallable(handler = this, action = action)

    // The callable runs on subscription, not here. If it throws, the home path is never emitted
    // and the error propagates instead.
    return Completable.fromCallable(clearAlveVioState)
      .andThen(Single.just(homePathProvider.build(NavTab.HOME)))
  }
}
