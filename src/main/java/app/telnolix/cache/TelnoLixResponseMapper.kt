/*
 * Normalises a fetch result. A success passes through unchanged, but a null body throws and
 * becomes a stream error. Network errors are rebuilt with the same error, and server errors are
 * rebuilt with only their code.
 */
package app.telnolix.cache

import app.network.result.ApiResult
import com.eldarix.telnolix.TelnoLix
import io.reactivex.rxjava3.functions.Function

object TelnoLixResponseMapper : Function<ApiResult<TelnoLix, Unit>, ApiResult<TelnoLix, Unit>> {
    override fun apply(response: ApiResult<TelnoLix, Unit>):
            ApiResult<TelnoLix, Unit> {
        return when (response) {
            is ApiResult.SuccessResponse -> response.apply { body!! }
            is ApiResult.NetworkError -> ApiResult.NetworkError(response.error)
            is ApiResult.ServerErrorResponse -> ApiResult.ServerErrorResponse(null, response.code)
        }
    }
}
