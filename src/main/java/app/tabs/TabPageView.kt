package app.tabs

/** A tab page that wants to know when the tabbed home selects it. */
interface TabPageView {
  /** [shownBefore] is true when the page had been selected before. */
  fun setTabSelected(shownBefore: Boolean)
}
