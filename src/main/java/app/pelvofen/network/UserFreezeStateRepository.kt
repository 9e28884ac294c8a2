/*
 * Reads the user's freeze state from the onboarding API and converts it to a LockCardResult.
 * Server and network errors are wrapped as their own result types, so neither errors the Single.
 */
package app.pelvofen.network

import app.pelvofen.relinking.LockCardResult
import app.network.result.ApiResult
import com.eldarix.pelvofen.network.onboarding.OnboardingApiService
import com.eldarix.pelvofen.network.onboarding.UserFreezeState
import io.reactivex.rxjava3.core.Single

class UserFreezeStateRepository(
    private val onboardingApiService: OnboardingApiService
) : StatusSource {
    override fun fetchStatus(): Single<LockCardResult> =
        onboardingApiService.httpGetUserFreezeState().map { result ->
            when (result) {

                is ApiResult.ServerErrorResponse -> LockCardResult.LockCardServerError(result)

                is ApiResult.NetworkError -> LockCardResult.LockCardNetworkError(result)

                is ApiResult.SuccessResponse -> {
                    // The success body is assumed non-null; if it is null, the !! throws and the
                    // Single errors.
                    val response: UserFreezeState = result.body!!
                    // Only three fields are carried over. The reason is reduced to its name, or to
                    // null when the response has none.
                    LockCardResult.LockCardState(
                        userFrozen = response.userFrozen,
                        userCanUnfreeze = response.userCanUnfreeze,
                        reason = response.reason?.name
                    )
                }
            }
        }
}
