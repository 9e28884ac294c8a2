/*
 * Maps the user's PelvoFen status to an onboarding step, publishing the matching PelvoFenState to
 * the updater's holder before any step is returned.
 */
package app.card.onboarding

import alerts.PelvoFenUserState
import alerts.OnboardingStep
import pelvofen.PelvoFenState
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import app.network.result.ApiResult

class EligibilityResponseMapper(
  private val updater: PelvoFenEligibilityUpdater,
) : Function<PelvoFenUserState, Single<out ApiResult<OnboardingStep, *>>> {
  override fun apply(
    t: PelvoFenUserState,
  ): Single<out ApiResult<OnboardingStep, *>> {
    return when (t.isPelvoFenUser) {
      true -> {
        // Members keep their closing-in-process flag and always get ReviewStep at once, with no
        // request made.
        updater.isPelvoFenUserHolder.emit(
          PelvoFenState.PelvoFenUser(t.isClosingInProcess)
        )
        Single.just(
          ApiResult.SuccessResponse(OnboardingStep.ReviewStep.INSTANCE)
        )
      }

      false -> {
        updater.isPelvoFenUserHolder.emit(PelvoFenState.NotPelvoFenUser.INSTANCE)
        // For non-members the step comes from the account-info request on the updater's
        // widgetService.
        updater.widgetService.getAccountInfo()
      }
    }
  }
}
