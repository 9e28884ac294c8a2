package app.performance

import app.network.result.ApiResult
import com.eldarix.mobile.analytics.tracking.perception.HttpException
import com.eldarix.network.response.ErrorResponse

/**
 * Convert from a server error response to an HttpException
 */
internal fun ApiResult.ServerErrorResponse<ErrorResponse>.toHttpException() =
  HttpException(
    statusCode = code,
    message = body?.message,
    code = body?.code,
    type = body?.type,
  )

/** The same conversion for callers that name the mapper. */
object HttpExceptionMapper {
  fun toHttpException(response: ApiResult.ServerErrorResponse<ErrorResponse>): HttpException =
    response.toHttpException()
}
