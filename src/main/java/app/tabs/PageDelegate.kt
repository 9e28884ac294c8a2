package app.tabs

/**
 * The tabbed home as its tab pages see it. The home hands itself to each page it shows through
 * [tabs.DelegateOwner.delegate].
 */
interface PageDelegate {
  /** Switches the home to [tab]'s page, scrolling there when [animate] is set. */
  fun selectTab(tab: NavTab, animate: Boolean)

  /** Whether the home is busy (loading) while the page attaches. */
  fun isTabBusy(): Boolean

  /** Called by a page when it is attached, before it reads the home's state. */
  fun attach()

  /** Whether the home asks the page to show its pending page (a virtual card) on attach. */
  fun shouldShowPage(): Boolean

  /** Whether the home was opened to start the card flow right away. */
  fun isAutoStartEnabled(): Boolean
}
