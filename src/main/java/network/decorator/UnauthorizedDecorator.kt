/*
 * Attaches RefreshResultAction to HTTP 401 responses without changing the value delivered.
 */
package network.decorator

import retrofit2.Response
import app.auth3.AuthEvent
import app.network.result.SingleTransformerFactory
import app.rx.subjects.EventRelay
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleTransformer
import io.reactivex.rxjava3.functions.Function
import java.net.HttpURLConnection
import okhttp3.Request

/**
 * 登录过期拦截装饰器。
 *
 * 当一个 HTTP 响应具有 401 Unauthorized 状态码时，该装饰器会在响应流结束后执行 [RefreshResultAction]，
 * 并原样返回该响应。
 *
 * @param unauthorizedEventBus 用于发布 [AuthEvent] 事件的事件总线。
 */
class UnauthorizedDecorator(
  val unauthorizedEventBus: EventRelay<AuthEvent>
) : SingleTransformerFactory {
  /**
   * The request is not passed on. Every transformer shares this decorator through
   * UnauthorizedResponseMapper.
   */
  override fun <T : Any> createTransformer(request: Request): SingleTransformer<Response<T>, Response<T>> =
    UnauthorizedTransformer(this)

  /**
   * 响应映射器：检测到 401 时返回携带原始响应的 [Single]，并在其结束后执行 [RefreshResultAction]；否则直接返回原始响应。
   */
  internal inner class UnauthorizedResponseMapper<T : Any> : Function<Response<T>, Single<Response<T>>> {
    // Only 401 matches here. Other codes, including 403, pass through untouched.
    override fun apply(response: Response<T>): Single<Response<T>> = if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
      // doFinally runs the action after the 401 response has been delivered downstream, or after
      // the subscription is disposed.
      Single.just(response)
        .doFinally(RefreshResultAction(this@UnauthorizedDecorator))
    } else {
      Single.just(response)
    }
  }
}
