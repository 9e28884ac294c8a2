package financial.atomic.transact

/**
 * Instance-method reference: binds handleEvent to the controller instance.
 */
class HandleEventReference(private val receiver: Any) : suspend (EventBus.Event<*>) -> Unit {
    /**
     * The cast runs on each call, so a non-controller receiver fails only when invoked.
     */
    override suspend fun invoke(message: EventBus.Event<*>) {
        (receiver as TransactController).handleEvent(message)
    }
}
