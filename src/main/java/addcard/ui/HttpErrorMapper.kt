/*
 * Converts a server error result into a performance-tracking error status.
 */
package addcard.ui

import app.network.result.ApiResult
import app.performance.PerformanceTracker
import com.eldarix.mobile.analytics.tracking.perception.HttpException
import com.eldarix.network.response.ErrorResponse

/**
 * Copies the HTTP status code and the body's message, code and type; when the body is null, those
 * three fields are null.
 */
internal fun ApiResult.ServerErrorResponse<ErrorResponse>.toHttpError(): PerformanceTracker.TrackingStatus.Error {
    return PerformanceTracker.TrackingStatus.Error(
        HttpException(
            statusCode = code,
            message = body?.message,
            code = body?.code,
            type = body?.type
        )
    )
}
