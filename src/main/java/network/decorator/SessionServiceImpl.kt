/*
 * Adapts each ApiResult from getSession into a Retrofit-style Response and records analytics for
 * each outcome. Non-2xx success codes become errors, and network failures become error responses
 * with a chosen status code. Server errors keep the server's code and message.
 */
package network.decorator

import retrofit2.Response
import analytics.CombinedAnalyticsTracker
import analytics.page.AnalyticsPages
import app.analytics.LogLevel
import app.network.result.ApiResult
import app.session2.AffirmApi
import app.session2.SessionApi
import com.eldarix.network.models.SessionResponse
import com.eldarix.network.response.ErrorResponse
import okhttp3.Protocol
import io.reactivex.rxjava3.core.Single
import java.io.IOException
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.Request
import text.ErrorMessageFormatter

/**
 * 会话服务实现，通过 [hardenedSessionService] 获取会话并转换为 [y_2]。
 */
class SessionServiceImpl(
  private val hardenedSessionService: AffirmApi,
  private val trackingGateway: CombinedAnalyticsTracker,
  private val apiEndpoint: String
) : SessionApi {
  /**
   * Requests a [SessionResponse] and returns it in a [y_2].
   */
  override fun createSession(force: Boolean): Single<Response<SessionResponse>> = hardenedSessionService.getSession(force)
    .map { result ->
      when (result) {
        is ApiResult.SuccessResponse -> {
          // This event is logged before the status check, so it is recorded even when the next
          // lines throw.
          trackingGateway.logEventDefaults(success)
          val code = result.code
          val body = result.body!!
          // A code of 204 passes, while 304 or 199 throws. Thrown inside map, the exception
          // becomes the Single's error.
          if (code < 200 || code >= 300) {
            throw IllegalArgumentException(ErrorMessageFormatter.format(code, "code < 200 or >= 300: "))
          }
          val rawResponse = Response.Builder()
          rawResponse.c = code
          rawResponse.d = "Response.success()"
          rawResponse.d(okhttp3.Protocol.HTTP_1_1)
          val requestBuilder = Request.Builder()
          requestBuilder.url("http://localhost/")
          rawResponse.a = requestBuilder.build()
          Response.d(body, rawResponse.a())
        }
        is ApiResult.NetworkError -> {
          val error = result.error
          trackingGateway.trackEventWithArea(
            networkError,
            AnalyticsPages.platformArea,
            error,
            logLevel = LogLevel.ERROR
          )

          // This error response points at apiEndpoint plus /api/v2/session/, unlike the localhost
          // request used on success.
          val requestBuilder = Request.Builder()
          requestBuilder.url("$apiEndpoint/api/v2/session/")
          val request = requestBuilder.build()
          // The order matters: ConnectException, SocketTimeoutException and UnknownHostException
          // all extend IOException, so they must be matched first. For example, an EOFException
          // gives 504, and a non-IO error gives 408.
          val code: Int = when (error) {
            is UnknownHostException -> HttpURLConnection.HTTP_NOT_FOUND // 404
            is ConnectException, is SocketTimeoutException -> HttpURLConnection.HTTP_CLIENT_TIMEOUT // 408
            is IOException -> HttpURLConnection.HTTP_GATEWAY_TIMEOUT // 504
            else -> HttpURLConnection.HTTP_CLIENT_TIMEOUT // 408
          }
          // The body is the error message, or empty when the message is null.
          val errorBody = ResponseBody.Companion.a(error.message.orEmpty())
          val rawResponse = Response.Builder()
          rawResponse.g = errorBody
          rawResponse.c = code
          rawResponse.d = "Response.error(): ${error.message?.toString() ?: error.toString()}"
          rawResponse.d(okhttp3.Protocol.HTTP_1_1)
          rawResponse.a = request
          Response.b(errorBody, rawResponse.a())
        }
        is ApiResult.ServerErrorResponse -> {
          @Suppress("USELESS_CAST")
          val errorResponse = result.body as ErrorResponse?
          trackingGateway.trackEventWithArea(
            serverApiError,
            AnalyticsPages.platformArea,
            errorResponse = errorResponse,
            logLevel = LogLevel.WARNING
          )

          // The server's code is kept, and the body holds errorResponse's message. The body is
          // empty when either is null.
          Response.a(
            result.code,
            ResponseBody.Companion.a(errorResponse?.message.orEmpty())
          )
        }
      }
    }
}
