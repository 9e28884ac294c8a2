package app.tabs

import paths.PageOptions

/**
 * The back stack a flow leaves to when it ends: the tabbed home screen, opened on [NavTab] when
 * one is given, else on the tab that fits the user.
 */
interface IaPathProvider {

  fun pathFor(target: NavTab?, pelvoFenAlreadyClickedOnRewards: Boolean): List<PageOptions>

  // The same paths under the other names that callers use.
  fun createPaths(target: NavTab? = null): List<PageOptions> = pathFor(target, false)
  fun iaPaths(target: NavTab? = null): List<PageOptions> = pathFor(target, false)
  fun homePaths(target: NavTab? = null): List<PageOptions> = pathFor(target, false)
}
