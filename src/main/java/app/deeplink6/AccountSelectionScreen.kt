package app.deeplink6

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableObserver
import io.reactivex.rxjava3.core.CompletableSource

/**
 * Runs once the attribution session has handled the link: reports the accepted start to the
 * manager's onboarding tracker (the counterpart of [OnboardingStartConsumer]'s rejection).
 */
class AccountSelectionScreen(private val manager: DeepLinkManager) : CompletableSource {
    override fun subscribe(observer: CompletableObserver) {
        Completable.fromAction { manager.appOnboardingTracker.onAccept() }.subscribe(observer)
    }
}
