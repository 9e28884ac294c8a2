/*
 * Runs one of four no-argument actions chosen by kind and returns the result. Only kind 0 returns
 * a looked-up value; the other kinds perform a side effect and return Unit.
 */
package app.funding.ui

import android.content.Context
import app.card.HomeEvent
import events.UiEventHandler
import app.lookup.ContextLookup
import app.navigation.UrlNavigator
import com.eldarix.geolocation.implementation.inject.GeoLocationForegroundAccessPermissionSeekPage

/**
 * Bundles several actions; [kind] selects which one [invoke] runs on [target].
 */
class DeferredActionFunction(
  val target: Any,
  val kind: Int,
) : Function0<Any?> {
  /**
   * Any kind other than 0, 1 or 2 falls to the else branch, which requires target to be a
   * GeoLocationForegroundAccessPermissionSeekPage.
   */
  override fun invoke(): Any? = when (kind) {
    0 -> ContextLookup.lookup(target as Context)
    1 -> {
      val event = HomeEvent.Triggered
      (target as UiEventHandler).onEvent(event)
      Unit
    }
    2 -> {
      (target as Function0<*>).invoke()
      Unit
    }
    else -> {
      val page = target as GeoLocationForegroundAccessPermissionSeekPage
      val navigationProvider = page.navigationProvider
      val url = page.url
      (navigationProvider.navigator() as UrlNavigator).openUrl(url)
      Unit
    }
  }
}
