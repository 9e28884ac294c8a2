/*
 * Wraps each request's Single so that its outcome is reported to trackingGateway.
 */
package network.decorator

import retrofit2.Response
import analytics.CombinedAnalyticsTracker
import app.network.result.SingleTransformerFactory
import com.eldarix.network.response.ApiServerError
import io.reactivex.rxjava3.core.SingleTransformer
import io.reactivex.rxjava3.functions.Consumer
import okhttp3.Request

/**
 * 跟踪装饰器，用于实现网络请求的自动成功和失败上报跟踪
 *
 * @param trackingGateway 用于将事件跟踪逻辑委托给的组合跟踪网关。
 */
class TrackingDecorator(
  private val trackingGateway: CombinedAnalyticsTracker
) : SingleTransformerFactory {

  /**
   * TrackingTransformer attaches SuccessTracker and ErrorTracker to the chain.
   */
  override fun <T : Any> createTransformer(request: Request): SingleTransformer<Response<T>, Response<T>> = TrackingTransformer(this, request)

  /**
   * 成功跟踪消费者，上报请求成功后的响应对象。
   */
  internal inner class SuccessTracker<T : Any> : Consumer<Response<T>> {
    override fun accept(response: Response<T>) {
      trackingGateway.trackApiResponse(response)
    }
  }

  /**
   * 错误跟踪消费者。
   *
   * 负责处理异步网络调用中发生的错误。
   * 如果错误是 ApiServerError，则上报其携带的响应；
   * 否则，使用原始 Request 记录请求失败事件。
   */
  internal inner class ErrorTracker<T : Any>(val request: Request) : Consumer<Throwable> {
    /**
     * An ApiServerError carries a response, so that response is reported. Any other throwable has
     * no response, so the failure is recorded against the request.
     */
    override fun accept(e: Throwable) {
      if (e is ApiServerError) {
        trackingGateway.trackApiResponse(e.response)
      } else {
        trackingGateway.trackApiFailure(request, e)
      }
    }
  }
}
