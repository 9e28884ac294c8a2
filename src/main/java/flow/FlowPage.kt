package flow

import navigation3.NavigationHost

/** A page shown inside a flow, moving through it with the flow's navigation. */
interface FlowPage {
  val flowNavigation: NavigationHost
}
