/*
 * Builds the Observable behind a tracked action that loads onboarding data. When the flag is on,
 * the new-to-product elements and the onboarding flow are fetched together and paired by
 * StatusPairMapper. When it is off, only the elements are fetched, and StatusResponseMapper leaves
 * the onboarding response null.
 */
package melbevan

import analytics.CombinedAnalyticsTracker
import app.loans.repayment.ElementSource
import app.onboarding3.OnboardingApi
import app.subjects.TrackedCompletableAction
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.kotlin.Singles

/**
 * Loads the new-to-product status and, when [FeatureFlag.isEnabled2], the onboarding flow as well,
 * mapped into [OnboardingData].
 */
class NewToProductStatusUseCase(
  val onboardingPublicGateway: OnboardingApi,
  val newToProductUseCase: ElementSource,
  val getOnboardingDataConfiguration: FeatureFlag,
  val ioScheduler: Scheduler,
  trackingGateway: CombinedAnalyticsTracker
) : TrackedCompletableAction<OnboardingData>(trackingGateway) {

  override fun createObservable(): Observable<OnboardingData> {
    // The flag is read on each createObservable call, not once at construction.
    val newToProductObservable = if (getOnboardingDataConfiguration.isEnabled2()) {

      val elementsNeeded = this.newToProductUseCase
        .elements
        .subscribeOn(this.ioScheduler)

      val onboardingFlowResponse = this.onboardingPublicGateway
        .getOnboardingFlow()
        .subscribeOn(this.ioScheduler)

      // zip emits only after both Singles succeed; if either one fails, the zipped Single fails.
      Singles.zip(
        elementsNeeded,
        onboardingFlowResponse
      ).map(StatusPairMapper)
    } else {
      this.newToProductUseCase
        .elements
        .subscribeOn(this.ioScheduler)
        .map(StatusResponseMapper)
    }

    return newToProductObservable.toObservable()
  }
}
