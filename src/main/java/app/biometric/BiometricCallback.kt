package app.biometric

import analytics.events5.AnalyticsEvent2
import androidx.biometric.BiometricPrompt

/**
 * Turns each prompt callback into an AuthResult on host.results and logs a matching analytics
 * event.
 */
class BiometricCallback(val host: BiometricAuthController) : BiometricPrompt.AuthenticationCallback() {
    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
        // Error code 13 is reported as a dismissal rather than a failure
        if (errorCode == 13) {
            host.results.onNext(AuthResult.OnDismiss)
            host.trackingGateway.logEvent(AnalyticsEvent2.VERIFY_PIN_FINGERPRINT_DISMISS)
            return
        }
        host.results.onNext(AuthResult.OnError(errorCode, errString))
        // Non-dismissal errors log their message text. onAuthenticationFailed logs the same FAIL event with null
        // parameters.
        val parameters = mapOf("message" to errString.toString())
        host.trackingGateway.logEvent(AnalyticsEvent2.VERIFY_PIN_FINGERPRINT_FAIL, parameters)
    }

    override fun onAuthenticationFailed() {
        host.results.onNext(AuthResult.OnFail)
        host.trackingGateway.logEvent(AnalyticsEvent2.VERIFY_PIN_FINGERPRINT_FAIL, null)
    }

    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
        host.results.onNext(AuthResult.OnSuccess)
        host.trackingGateway.logEvent(AnalyticsEvent2.VERIFY_PIN_FINGERPRINT_SUCCESS)
    }
}
