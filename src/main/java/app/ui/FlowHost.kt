package app.ui

import android.content.Context
import navigation3.NavigationHost
import navigation3.NavigationMode
import paths.PageOptions

/**
 * Each default method forwards to flowNavigation with this host's context, so implementers supply
 * only those two properties.
 */
interface FlowHost : BodyData {
  val context: Context

  val flowNavigation: NavigationHost

  fun navigatePath(pathList: List<PageOptions>) {
    flowNavigation.pushScreens(context, pathList)
  }

  fun replaceHistory(history: List<PageOptions>) {
    flowNavigation.enqueueScreens(context, history)
  }

  fun restartFlow() {
    flowNavigation.canGoBack(context)
  }

  /**
   * A null pageOptions is handed on unchanged to replaceWithScreen.
   */
  fun navigateWithUpdate(
    pageOptions: PageOptions?,
    updateType: NavigationMode,
  ) {
    flowNavigation.replaceWithScreen(context, pageOptions, updateType)
  }
}
