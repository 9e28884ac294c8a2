/*
 * getOrNull yields the success body, or null for any failure. toErrorResult retypes a result to
 * ErrorResponse errors, keeping a server error's code but dropping its body.
 */
package app.network.result

import com.eldarix.network.response.ErrorResponse

fun <T, E> ApiResult<T, E>.getOrNull(): T? =
    (this as? ApiResult.SuccessResponse<T>)?.body


fun <T> ApiResult<T, *>.toErrorResult(): ApiResult<T, ErrorResponse> {
    return when (this) {
        is ApiResult.NetworkError -> this

        is ApiResult.ServerErrorResponse -> ApiResult.ServerErrorResponse(
            body = null,
            code = code
        )

        is ApiResult.SuccessResponse -> this
    }
}
