package pages

import paths.PageOptions.StatusBarMode

/** A tab page whose content, busy state and status bar the tabbed home drives. */
interface Page {
  /** The status bar style the page wants while it is shown. */
  fun getStyle(): StatusBarMode

  fun setBusy(busy: Boolean)

  /** Removes the page's content views, keeping its loading indicator. */
  fun removeContentViews()
}
