/*
 * Acts on the onboarding submission outcome only when it is true; false and null do nothing. On
 * success it marks the pending tracking action successful, clears the submitting flag and records
 * that navigation happened. It then chains an eligibility update on the io scheduler with a
 * metadata reload and logs the success event.
 */
package app.savings.welcome

import app.performance.PerformanceTracker.TrackingStatus
import analytics.events5.AnalyticsEvent2
import com.eldarix.savings.v2.implementation.onboarding.ui.IntroToMoneyValuePropPresenter
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy

internal class OnboardingCompleteHandler(private val container: IntroToMoneyValuePropPresenter) :
    (Boolean?) -> Unit {
    override fun invoke(succeeded: Boolean?) {
        if (succeeded == true) {
            val container = container
            container.pendingAction?.setStatus(TrackingStatus.Success)
            container.isSubmitting = false
            container.hasNavigated = true
            // The metadata load starts only after the eligibility update completes. If the update
            // errors, ValuePropErrorHandler shows the error and no load happens. Load errors go to
            // the page directly, while all results, successful or not, go to
            // MetadataResponseHandler.
            val disposable =
                container.updatePelvoFenEligibilityUseCase.invoke()
                    .subscribeOn(container.ioScheduler)
                    .observeOn(container.uiScheduler)
                    .subscribeBy(
                        onError = ValuePropErrorHandler(container),
                        onComplete = {
                            val single = container.metadataUseCase.loadMetadata(true)
                                .subscribeOn(container.ioScheduler)
                                .observeOn(container.uiScheduler)
                            val subscribeBy = single.subscribeBy(
                                { error -> container.page.handleError(error) },
                                MetadataResponseHandler(container)
                            )
                            container.disposables += subscribeBy
                        },
                    )
            container.disposables += disposable
            // The event is logged right after subscribing, before the eligibility update or
            // metadata load has finished.
            container.trackingGateway.logEvent(AnalyticsEvent2.SAVINGS_ONBOARDING_SUCCESS)
        }
    }
}
