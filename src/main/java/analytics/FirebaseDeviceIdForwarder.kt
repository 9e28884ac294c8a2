/*
 * Writes each emitted device id to the tracker's Firebase user properties and sets device_type to
 * app again on every emission.
 */
package analytics

import io.reactivex.rxjava3.functions.Consumer

internal class FirebaseDeviceIdForwarder(
    private val tracker: FirebaseEventTracker,
) : Consumer<String> {
    override fun accept(deviceId: String) {
        tracker.firebaseAnalytics.setUserProperty("device_id", deviceId)
        tracker.firebaseAnalytics.setUserProperty("device_type", "app")
    }
}
