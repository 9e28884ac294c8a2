package network.decorator

import retrofit2.Response
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.core.SingleTransformer
import okhttp3.Request

/**
 * 通用跟踪装饰器转换器。
 *
 * 用于包装 Single 流，在请求成功和失败后调用相应的跟踪接口。
 *
 * @param tracker 执行跟踪逻辑的实例。
 * @param request 原始网络请求，用于在失败时进行详细上报。
 */
class TrackingTransformer<T : Any>(
  private val tracker: TrackingDecorator,
  private val request: Request
) : SingleTransformer<Response<T>, Response<T>> {

  /**
   * 在 Single 链中添加成功和错误回调，用于执行跟踪操作。
   */
  override fun apply(upstream: Single<Response<T>>): SingleSource<Response<T>> = upstream
    .doOnSuccess(tracker.SuccessTracker<T>())
    .doOnError(tracker.ErrorTracker<T>(request))
}
