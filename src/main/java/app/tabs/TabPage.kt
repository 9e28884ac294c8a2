package app.tabs

import paths.PageOptions
import tabs.DelegateOwner

/** A tab page of the tabbed home, with the status bar style it is shown with. */
interface TabPage : DelegateOwner {
  val theme: PageOptions.StatusBarMode
}
