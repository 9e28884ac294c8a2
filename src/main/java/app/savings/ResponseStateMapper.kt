package app.savings

import app.network.result.ApiResult
import app.savings.instruments.AccountState
import io.reactivex.rxjava3.functions.Function

internal class ResponseStateMapper : Function<ApiResult<out Any, *>, AccountState> {
    /**
     * This mapper holds no state, so the shared instance can be reused. Network and server
     * failures both map to AccountState.NetworkError.
     */
    override fun apply(response: ApiResult<out Any, *>): AccountState =
        when (response) {
            is ApiResult.SuccessResponse -> AccountState.OnboardingResponseLoaded
            is ApiResult.NetworkError -> AccountState.NetworkError
            is ApiResult.ServerErrorResponse -> AccountState.NetworkError
        }
    companion object {
        val instance = ResponseStateMapper()
    }
}
