package views

import navigation3.NavigationHost

/** A page that takes part in the prequalification events, moving through [flowNavigation]. */
interface PrequalEventsView {
  val flowNavigation: NavigationHost
}
