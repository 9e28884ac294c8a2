// Stand-in for the direct-deposit SDK's close handler (not served): a session's CLOSE event ends
// its activity. The second argument is the continuation slot of the compiled form, unused.
package events

import financial.atomic.transact.EventBus
import financial.atomic.transact.activity.TransactActivity

class CloseHandler(private val activity: TransactActivity, completion: Any?) : suspend (EventBus.Event<*>) -> Unit {
    override suspend fun invoke(event: EventBus.Event<*>) {
        activity.finish()
    }
}
