/*
 * Routes each successful response through UnauthorizedResponseMapper.
 */
package network.decorator

import retrofit2.Response
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.core.SingleTransformer

/**
 * 登录过期拦截转换器
 *
 * 用于在 Single 链中检测响应是否为未授权（HTTP 401），
 * 具体处理交给 [UnauthorizedDecorator.UnauthorizedResponseMapper]。
 *
 * @param decorator 登录过期拦截装饰器，用于获取响应的映射器。
 */
class UnauthorizedTransformer<T : Any>(
  private val decorator: UnauthorizedDecorator
) : SingleTransformer<Response<T>, Response<T>> {
  /**
   * Because flatMap only sees success values, upstream errors bypass the 401 check entirely.
   */
  override fun apply(upstream: Single<Response<T>>): SingleSource<Response<T>> =
    upstream.flatMap(decorator.UnauthorizedResponseMapper<T>())
}
