// Stand-in for the direct-deposit SDK's finish handler (not served): a session's FINISH event (its
// task is done) ends its activity. The second argument is the continuation slot of the compiled form.
package events

import financial.atomic.transact.EventBus
import financial.atomic.transact.activity.TransactActivity

class FinishHandler(private val activity: TransactActivity, completion: Any?) : suspend (EventBus.Event<*>) -> Unit {
    override suspend fun invoke(event: EventBus.Event<*>) {
        activity.finish()
    }
}
