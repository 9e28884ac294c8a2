/*
 * Adapts the controller into a suspend handler that passes each event to handleEvent.
 */
package financial.atomic.transact

class HandlerRefB(
    private val controller: TransactController
) : suspend (EventBus.Event<*>) -> Unit {
    override suspend fun invoke(event: EventBus.Event<*>) {
        controller.handleEvent(event)
    }
}
