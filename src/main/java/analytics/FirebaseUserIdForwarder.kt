/*
 * Sets each emitted user id as the Firebase Analytics user id of the tracker.
 */
package analytics

import io.reactivex.rxjava3.functions.Consumer

internal class FirebaseUserIdForwarder(
    private val tracker: FirebaseEventTracker,
) : Consumer<String> {
    override fun accept(userId: String) {
        tracker.firebaseAnalytics.setUserId(userId)
    }
}
