/*
 * Closed set of navigation outcomes. OpenUrl, NavigateTo and WebAuth carry a page history, OpenUrl
 * also carries a URL, and the objects carry nothing.
 */
package app.navigation.state

import paths.PageOptions

sealed interface NavigationAction2 {
  data class OpenUrl(val url: String, val history: List<PageOptions>): NavigationAction2
  data class NavigateTo(val history: List<PageOptions>): NavigationAction2
  data object NoAction : NavigationAction2
  data object ForceLogout: NavigationAction2
  data class WebAuth(val history: List<PageOptions>): NavigationAction2
}
