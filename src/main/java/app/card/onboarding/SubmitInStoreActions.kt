/*
 * Loads in-store merchant actions on the owner's IO dispatcher. The caller suspends until the load
 * finishes, then passes the result to the owner's result handler.
 */
package app.card.onboarding

import app.instore.InStoreActionLoader
import app.cybefen.JaldelinOrigin
import com.eldarix.shopping.network.api.anywhere.Action
import com.eldarix.shopping.network.api.anywhere.InStoreMerchant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.rx3.await

// Loads the in-store merchant actions on the IO dispatcher and passes the result to the result handler
class SubmitInStoreActions(
    private val owner: CardTabFenviRixController,
    private val loader: InStoreActionLoader,
    private val origin: JaldelinOrigin,
    private val merchant: InStoreMerchant,
    private val actions: List<Action>,
) {

    suspend fun run(scope: CoroutineScope) {
        val deferred = scope.async(owner.ioDispatcher) {
            loader.load(origin, merchant, actions).await()
        }
        // Awaiting at once makes run suspend. The handler then runs in the caller's context, not
        // on the IO dispatcher, and an exception from the load skips it.
        val result = deferred.await()
        owner.pfResultHandler.handle(result)
    }
}
