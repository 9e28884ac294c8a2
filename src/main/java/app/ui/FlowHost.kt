package app.ui

import android.content.Context
import navigation3.NavigationHost
import navigation3.NavigationMode
import paths.PageOptions

/**
 * Each default method forwards to flowNavigation with this host's context, so implementers supply
 * only the context (a view's own) and flowNavigation.
 */
interface FlowHost {
  fun getContext(): Context

  val flowNavigation: NavigationHost

  fun navigatePath(pathList: List<PageOptions>) {
    flowNavigation.pushScreens(getContext(), pathList)
  }

  fun replaceHistory(history: List<PageOptions>) {
    flowNavigation.enqueueScreens(getContext(), history)
  }

  fun restartFlow() {
    flowNavigation.canGoBack(getContext())
  }

  /**
   * A null pageOptions is handed on unchanged to replaceWithScreen.
   */
  fun navigateWithUpdate(
    pageOptions: PageOptions?,
    updateType: NavigationMode,
  ) {
    flowNavigation.replaceWithScreen(getContext(), pageOptions, updateType)
  }

  // The same navigation under the other names that pages call it by.
  fun navigate(path: PageOptions?, event: NavigationMode) = navigateWithUpdate(path, event)

  fun navigateTo(pageOptions: PageOptions?, updateType: NavigationMode) = navigateWithUpdate(pageOptions, updateType)
}
