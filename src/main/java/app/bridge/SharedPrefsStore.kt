/*
 * Stores strings in SharedPreferences that become available asynchronously. The init block
 * launches SharedPrefsInitLambda on the IO dispatcher, and both accessors suspend until
 * prefsDeferred is completed.
 */
package app.bridge

import android.content.SharedPreferences
import financial.atomic.transact.TransactController
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SharedPrefsStore(
    val transact: TransactController
) {
    // Resolves to the preferences once they are available.
    val prefsDeferred = CompletableDeferred<SharedPreferences>()

    init {
        transact.scope.launch(Dispatchers.IO, block = SharedPrefsInitLambda(this, null))
    }

    suspend fun putString(key: String, value: String?) {
        val prefs = prefsDeferred.await()
        // Writes made through this store lock on the same prefs instance, so concurrent putString
        // calls do not interleave their edits.
        synchronized(prefs) {
            val editor = prefs.edit()
            // A null value removes the key.
            if (value != null) {
                editor.putString(key, value)
            } else {
                editor.remove(key)
            }
            editor.apply()
        }
    }

    suspend fun getString2(key: String): String? {
        val prefs = prefsDeferred.await()
        return prefs.getString(key, null)
    }
}
