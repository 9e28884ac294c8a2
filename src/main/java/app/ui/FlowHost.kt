package app.ui

import android.content.Context
import navigation3.NavigationHost
import navigation3.NavigationMode
import paths.PageOptions

/**
 * Each default method forwards to flowNavigation with this host's context, so implementers supply
 * only the context (a view's own) and flowNavigation.
 */
interface FlowHost : ListView {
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

  // ListView's steps, answered by the navigation above; setPages is the same under the name pages call.
  override fun showItems(list: List<PageOptions>) = navigatePath(list)

  fun setPages(pages: List<PageOptions>) = replaceHistory(pages)

  fun setHistory(history: List<PageOptions>) = replaceHistory(history)

  /** A page with nothing to show leaves the flow, as restartFlow does. */
  override fun showEmpty() = restartFlow()

  override fun showItem(pageOptions: PageOptions?, navigationMode: NavigationMode) =
    navigateWithUpdate(pageOptions, navigationMode)

  // The steps above as calls on a given host, the form that handlers and Java callers use.
  object FlowHostUtil {
    @JvmStatic
    fun restartFlow(host: FlowHost) = host.restartFlow()

    @JvmStatic
    fun navigatePath(host: FlowHost, pathList: List<PageOptions>) = host.navigatePath(pathList)

    @JvmStatic
    fun navigateWithUpdate(host: FlowHost, pageOptions: PageOptions?, updateType: NavigationMode) =
      host.navigateWithUpdate(pageOptions, updateType)

    @JvmStatic
    fun navigate(host: FlowHost, path: PageOptions?, event: NavigationMode) = host.navigate(path, event)

    @JvmStatic
    fun dismiss(host: FlowHost) = host.flowNavigation.dismiss(host.getContext())
  }
}
