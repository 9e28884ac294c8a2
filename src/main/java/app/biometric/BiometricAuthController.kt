package app.biometric

import analytics.CombinedAnalyticsTracker
import androidx.fragment.app.FragmentActivity
import io.reactivex.rxjava3.subjects.PublishSubject
import io.sentry.android.core.SentryLogcatAdapter
import p.e_2
import p.p_2
import p.q_2

class BiometricAuthController(
    val activity: FragmentActivity,
    val biometricManager: p_2,
    val trackingGateway: CombinedAnalyticsTracker
) {
    /**
     * A PublishSubject delivers only to current subscribers, so results emitted before subscribing
     * are lost.
     */
    val results: PublishSubject<AuthResult> = PublishSubject.create()
    var prompt: q_2? = null

    /**
     * Safe to call with no prompt. A missing fragment manager or fragment is only logged, not
     * thrown.
     */
    fun cancelAuthentication() {
        prompt?.let {
            val fragmentManager = it.a
            if (fragmentManager == null) {
                SentryLogcatAdapter.e("BiometricPromptCompat", "Unable to start authentication. Client fragment manager was null.")
            } else {
                var fragment = fragmentManager.findFragmentByTag("androidx.biometric.BiometricFragment") as e_2?
                if (fragment == null) {
                    SentryLogcatAdapter.e("BiometricPromptCompat", "Unable to cancel authentication. BiometricFragment not found.")
                } else {
                    fragment.c(3)
                }
            }
        }
        // Cleared in every branch, so the prompt is dropped even when cancelling could not reach
        // the fragment.
        prompt = null
    }
}
