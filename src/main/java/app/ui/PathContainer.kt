package app.ui

import navigation3.NavigationMode
import paths.PageOptions

/**
 * A page that a presenter hands the next path to: showItem navigates to it with the given mode,
 * showEmpty closes the page when there is nothing to show next.
 */
interface PathContainer : FlowHost {
  fun showItem(path: PageOptions, mode: NavigationMode) = navigateWithUpdate(path, mode)

  fun showEmpty() = flowNavigation.dismiss(getContext())
}
