/*
 * Asks the onboarding service to unfreeze the user and turns the reply into a LockCardResult. It
 * uses the same mapping as the freeze call, so both actions report state in one shape.
 */
package app.pelvofen.network

import app.pelvofen.relinking.LockCardResult
import app.network.result.ApiResult
import com.eldarix.network.response.ErrorResponse
import com.eldarix.pelvofen.network.onboarding.OnboardingApiService
import com.eldarix.pelvofen.network.onboarding.UserFreezeState
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

class UnfreezeUserRepository(
    private val onboardingApiService: OnboardingApiService,
) : SummarySource {

    override fun fetchSummary(): Single<LockCardResult> {
        return onboardingApiService.httpUnfreezeUser().map(UnfreezeUserStateMapper)
    }

    private object UnfreezeUserStateMapper :
        Function<ApiResult<UserFreezeState, ErrorResponse>, LockCardResult> {
        override fun apply(result: ApiResult<UserFreezeState, ErrorResponse>): LockCardResult {
            return when (result) {
                is ApiResult.ServerErrorResponse -> LockCardResult.LockCardServerError(result)
                is ApiResult.NetworkError -> LockCardResult.LockCardNetworkError(result)
                is ApiResult.SuccessResponse -> {
                    // This shadows the outer result. A null body makes !! throw, and the Single
                    // then errors instead of returning a case.
                    val result = result.body!!
                    // The state after unfreezing is read from the reply, not assumed. userFrozen
                    // may still be true, and reason?.name gives null when there is no reason.
                    LockCardResult.LockCardState(
                        result.userFrozen,
                        result.userCanUnfreeze,
                        result.reason?.name,
                    )
                }
            }
        }
    }
}
