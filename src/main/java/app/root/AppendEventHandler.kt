/*
 * Sends web-path navigation events to the root activity's flow navigation in append mode.
 */
package app.root

import app.di.NavEvent
import navigation3.NavigationMode

class AppendEventHandler(val owner: RootActivityBase) : Function1<Any, Unit> {
    override fun invoke(event: Any) {
        // Any other NavEvent, or a value that is not a NavEvent, reaches the throw below.
        val event = event as? NavEvent
        if (event is NavEvent.NavigateToWebPath) {
            owner.flowNavigation.navigate(owner, event.path, NavigationMode.APPEND)
        } else {
            throw IllegalStateException("Unexpected envelope event type")
        }
    }
}
