/*
 * Suspend handler for dispatcher events that ignores the event itself and, on the main dispatcher,
 * invokes a ClearHistoryLambda built from the controller's _transact.
 */
package app.bridge

import financial.atomic.transact.TransactController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.webview.ClearHistoryLambda
import app.webview.EventDispatcher

class TransactStartLambda(private val transact: TransactController): suspend (EventDispatcher.Event<Any?>) -> Unit {
    override suspend fun invoke(p1: EventDispatcher.Event<Any?>) {
        withContext(Dispatchers.Main) { ClearHistoryLambda(transact._transact).invoke() }
    }
}
