package app.deeplink6

import io.reactivex.rxjava3.functions.Consumer

/**
 * OnboardingStartConsumer
 * A consumer that reports the rejection to the manager's onboarding tracker
 *
 * @param manager DeepLinkManager - reference to the DeepLinkManager in which this instance was made
 */
class OnboardingStartConsumer(private val manager: DeepLinkManager): Consumer<String> {
    override fun accept(t: String) {
        manager.appOnboardingTracker.onReject()
    }
}
