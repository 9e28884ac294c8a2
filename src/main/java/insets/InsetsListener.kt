package insets

/** A page told the system bars' insets in pixels, and whether the page is shown full screen. */
interface InsetsListener {
  fun onInsetsChanged(top: Int, bottom: Int, isFullScreen: Boolean)
}
