/*
 * Chooses by type what to produce: 0 starts a site-data load for the card page and yields Unit, 1
 * yields the context's backstack key cast to NotificationCenterPath, and any other type yields the
 * offers page's presenter.
 */
package app.ui.bindings

import android.content.Context
import com.eldarix.pelvofen.implementation.card.ui.CardPage
import com.eldarix.incentives.implementation.offers.GardaRoOffersPage
import com.eldarix.superapp.implementation.ui.notificationcenter.NotificationCenterPath
import kotlinx.coroutines.launch
import navigation3.getKey as backstackKeysOf

class LazyPageFactory(val target: Any?, val type: Int) : () -> Any? {
  override fun invoke(): Any? {
    val presenter = when (type) {
      0 -> {
        val loader = CardPage.presenterOf(target as CardPage)
        // Load site data in the loader's own coroutine scope
        loader.scope.launch {
          loader.loadSiteData(null, true)
        }
        // launch returns at once, so the caller gets Unit before the load finishes.
        Unit
      }
      1 -> backstackKeysOf(target as Context) as NotificationCenterPath
      else -> (target as GardaRoOffersPage).presenter
    }
    return presenter
  }
}
