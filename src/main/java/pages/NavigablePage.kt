package pages

import android.content.Context
import navigation3.NavigationHost
import navigation3.NavigationMode
import paths.PageOptions

/** A page that moves through the app's [NavigationHost] from its own context (a view's). */
interface NavigablePage {
  fun getContext(): Context

  val flowNavigation: NavigationHost

  fun navigate(path: PageOptions?, mode: NavigationMode) {
    flowNavigation.navigate(getContext(), path, mode)
  }

  fun navigateBack(): Boolean = flowNavigation.goBack(getContext())
}
