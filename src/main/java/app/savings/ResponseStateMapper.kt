package app.savings

import app.network.result.ApiResult
import app.savings.instruments.AccountState
import io.reactivex.rxjava3.functions.Function

internal class ResponseStateMapper : Function<ApiResult<out Any, *>, AccountState> {
    /**
     * This mapper holds no state, so the shared instance can be reused. Network and server
     * failures both map to AccountState.NetworkError2.INSTANCE.
     */
    override fun apply(response: ApiResult<out Any, *>): AccountState =
        when (response) {
            is ApiResult.SuccessResponse -> AccountState.OnboardingResponseLoaded.INSTANCE
            is ApiResult.NetworkError -> AccountState.NetworkError2.INSTANCE
            is ApiResult.ServerErrorResponse -> AccountState.NetworkError2.INSTANCE
        }
    companion object {
        val instance = ResponseStateMapper()
    }
}
