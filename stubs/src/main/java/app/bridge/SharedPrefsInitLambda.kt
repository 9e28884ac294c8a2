// Stand-in for the direct-deposit SDK's storage opener (not served): opens the session's
// preferences and hands them to the store. The last argument is the continuation slot.
package app.bridge

import android.content.Context
import kotlinx.coroutines.CoroutineScope

class SharedPrefsInitLambda(private val store: SharedPrefsStore, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        store.prefsDeferred.complete(store.transact.activity.getSharedPreferences("transact_storage", Context.MODE_PRIVATE))
    }
}
