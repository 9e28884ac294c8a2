package network.decorator

import retrofit2.Response
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.core.SingleTransformer
import okhttp3.Request

/**
 * 装饰器组合转换器
 *
 * 用于将一组装饰器（CompositeDecorator）中的所有装饰器依次应用到 Single 上。
 * 它实现了 RxJava3 的 [SingleTransformer] 接口，以支持自定义的装饰逻辑。
 *
 * @param T 响应数据的类型。
 */
class DecoratingTransformer<T : Any>(
  private val decorators: CompositeDecorator,
  private val request: Request
) : SingleTransformer<Response<T>, Response<T>> {

  /**
   * 遍历 [decorators] 集合中的每一个装饰器，并使用 RxJava3 的 compose 操作符将其转换逻辑应用到 Single 链上。
   *
   * @param upstream 待处理的 Single。
   * @return 经过所有装饰器处理后的 Single。
   */
  override fun apply(upstream: Single<Response<T>>): SingleSource<Response<T>> {
    // Decorators compose in the set's iteration order, the first wrapping upstream innermost; an
    // empty set returns upstream unchanged.
    return decorators.decorators
      .fold(upstream) { accumulator, decorator -> accumulator.compose(decorator.createTransformer<T>(request)) }
  }
}
