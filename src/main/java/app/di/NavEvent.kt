package app.di

import paths.PageOptions

/** A navigation request that an envelope sends on its handler's nav events subject. */
sealed class NavEvent {
  /** Opens [path] (a web page) on top of the current flow. */
  data class NavigateToWebPath(val path: PageOptions) : NavEvent()
}
