/*
 * Refreshes the PelvoFen membership and welcome-eligibility relays as a tracked completable task
 * timed by a performance span. With the card-tab toggle off it publishes NotPelvoFenUser and uses
 * FinishStep; otherwise it asks the repository and hands the answer to EligibilityResponseMapper,
 * which publishes membership and may call the account-info service. The resulting step then sets
 * isEligibleForPelvoFenUser, true only for WelcomeStep. The returned Observable emits no values
 * and only completes or errors.
 */
package app.card.onboarding

import alerts.AccountInfoSource
import alerts.CompletableSupplier
import alerts.PelvoFenUserRepository
import alerts.OnboardingStep
import analytics.CombinedAnalyticsTracker
import pelvofen.PelvoFenState
import analytics.events5.AnalyticsEvent2
import app.feature.FeatureToggle
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.internal.operators.completable.CompletableEmpty
import app.performance.PerformanceTracker
import app.network.result.ApiResult
import app.rx.subjects.ValueRelay
import app.subjects.TrackedCompletableAction

class PelvoFenEligibilityUpdater(
  private val pelvoFenUserUseCase: PelvoFenUserRepository,
  val isPelvoFenUserHolder: ValueRelay<PelvoFenState>,
  private val isEligibleForPelvoFenUser: ValueRelay<Boolean>,
  val widgetService: AccountInfoSource,
  private val performanceTracker: PerformanceTracker,
  private val pelvoFenCardTabConfiguration: FeatureToggle,
  trackingGateway: CombinedAnalyticsTracker
) : TrackedCompletableAction<Unit>(trackingGateway), CompletableSupplier {

  override fun createObservable(): Observable<Unit> {
    // The span starts when createObservable runs and is marked Success after any ApiResult
    // outcome, including server and network errors.
    val span = performanceTracker.startSpan(
      parentEvent = AnalyticsEvent2.HOME_PAGE_PERCEIVED_TIME,
      name = "UpdatePelvoFenEligibility",
      sampled = false
    )
    return when {
      // With the toggle off no request is made; FinishStep is not WelcomeStep, so eligibility is
      // published as false.
      !pelvoFenCardTabConfiguration.isEnabled3() -> {
        isPelvoFenUserHolder.emit(PelvoFenState.NotPelvoFenUser.INSTANCE)
        Single.just<ApiResult<OnboardingStep, *>>(
          ApiResult.SuccessResponse(OnboardingStep.FinishStep.INSTANCE)
        )
      }

      else -> {
        pelvoFenUserUseCase
          .isPelvoFenUser()
          .flatMap(EligibilityResponseMapper(this))
      }
    }
      .flatMapCompletable { response ->
        when (response) {
          is ApiResult.SuccessResponse -> {
            val onboardingStep = response.body
            if (onboardingStep != null) {
              isEligibleForPelvoFenUser.emit(onboardingStep is OnboardingStep.WelcomeStep)
            } else {
              isEligibleForPelvoFenUser.emit(false)
            }
          }

          is ApiResult.ServerErrorResponse, is ApiResult.NetworkError -> {
            // Failed requests count as not eligible, the same as a success with a null body.
            isEligibleForPelvoFenUser.emit(false)
          }
        }
        span.setStatus(PerformanceTracker.TrackingStatus.Success)
        CompletableEmpty.INSTANCE
      }
      .toObservable()
  }
}
