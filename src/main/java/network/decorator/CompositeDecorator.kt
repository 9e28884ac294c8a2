/*
 * Combines several SingleTransformerFactory decorators into one factory whose transformer applies
 * them all to a request's Single.
 */
package network.decorator

import retrofit2.Response
import app.network.result.SingleTransformerFactory
import io.reactivex.rxjava3.core.SingleTransformer
import okhttp3.Request

/**
 * 组合装饰器，用于将多个网络请求装饰器（SingleTransformerFactory）组合起来。
 *
 * 它的核心功能是接收一个装饰器集合 [decorators]，并利用 [DecoratingTransformer] 来创建
 * 一个能够按顺序执行所有装饰器逻辑的转换器。
 */
class CompositeDecorator(
  val decorators: Set<SingleTransformerFactory>
) : SingleTransformerFactory {
  /**
   * Each call builds a new DecoratingTransformer holding this request, which folds the Set's
   * decorators onto the upstream in iteration order.
   */
  override fun <T : Any> createTransformer(request: Request): SingleTransformer<Response<T>, Response<T>> =
    DecoratingTransformer(this, request)
}
