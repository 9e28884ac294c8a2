package app.biometric

import analytics.CombinedAnalyticsTracker
import androidx.fragment.app.FragmentActivity
import io.reactivex.rxjava3.subjects.PublishSubject
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt

class BiometricAuthController(
    val activity: FragmentActivity,
    val biometricManager: BiometricManager,
    val trackingGateway: CombinedAnalyticsTracker
) {
    /**
     * A PublishSubject delivers only to current subscribers, so results emitted before subscribing
     * are lost.
     */
    val results: PublishSubject<AuthResult> = PublishSubject.create()
    var prompt: BiometricPrompt? = null

    /**
     * Safe to call with no prompt. A missing fragment manager or fragment is only logged by the
     * prompt, not thrown.
     */
    fun cancelAuthentication() {
        prompt?.cancelAuthentication()
        // Cleared in every branch, so the prompt is dropped even when cancelling could not reach
        // the fragment.
        prompt = null
    }
}
