/*
 * Receives errors from the Firebase user-id subscription and discards them silently.
 */
package analytics

import io.reactivex.rxjava3.functions.Consumer

internal object FirebaseErrorIgnorer : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        return
    }
}
