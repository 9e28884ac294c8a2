package pages

import app.ui.FlowHost

/** A page that moves through its flow (the [FlowHost] steps) and can close itself. */
interface NavigationPage : FlowHost {
  /** Leaves this page, as the back step does. */
  fun close() {
    flowNavigation.goBack(getContext())
  }
}
