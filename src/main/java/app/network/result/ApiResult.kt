/*
 * Models a call outcome as a success with an optional body and status code, or as a failure: a
 * server error with an optional body and code, or a thrown network error.
 */
package app.network.result

sealed interface ApiResult<out T, out E> {
    data class SuccessResponse<out T>(
        val body: T?,
        val code: Int
    ) : ApiResult<T, Nothing> {
        constructor(body: T?) : this(body, 200)
    }

    sealed interface ApiFailure<out E> : ApiResult<Nothing, E>

    data class ServerErrorResponse<out E>(
        val body: E?,
        val code: Int
    ) : ApiFailure<E>

    data class NetworkError(
        val error: Throwable
    ) : ApiFailure<Nothing>
}
