/*
 * Builds a new SharedPrefsStore around the controller each time it is invoked.
 */
package financial.atomic.transact

import app.bridge.SharedPrefsStore

class ResponderFactory(private val transact: TransactController) : (() -> SharedPrefsStore) {

    override fun invoke(): SharedPrefsStore {
        return SharedPrefsStore(transact)
    }
}
