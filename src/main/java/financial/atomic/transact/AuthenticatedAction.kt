/*
 * On any event, turns on caching in the controller's transact object, then posts the
 * user-authenticated event.
 */
package financial.atomic.transact

internal class AuthenticatedAction(private val controller: TransactController) {
    suspend operator fun invoke(event: EventBus.Event<*>) {
        controller._transact.setCacheEnabled(true)
        TransactController.postEvent(controller, TransactController.EventType.USER_AUTHENTICATED.value)
    }
}
