package interceptor

import com.salesforce.android.smi.common.api.Result
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

/**
 * An interceptor of the messaging SDK's HTTP clients. When it cannot prepare a request (no token),
 * it answers in the server's place with [errorResponse] instead of sending it.
 */
abstract class BaseInterceptor : Interceptor {

    companion object {
        /** A 401 answer to [request] whose body tells why [result] gave no token. */
        fun errorResponse(result: Result<*>, request: Request): Response {
            val reason = when (result) {
                is Result.Error -> result.exception.message ?: result.exception.javaClass.simpleName
                else -> result.toString()
            }
            return Response.Builder()
                .request(request)
                .protocol(Protocol.HTTP_1_1)
                .code(401)
                .message("Unauthorized: $reason")
                .body("{\"message\":\"${reason.replace("\"", "'")}\"}".toResponseBody("application/json".toMediaType()))
                .build()
        }
    }
}
