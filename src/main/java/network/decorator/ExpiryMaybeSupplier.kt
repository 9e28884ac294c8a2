package network.decorator

import datetime.plusMinutes
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.functions.Supplier
import io.reactivex.rxjava3.internal.operators.maybe.MaybeEmpty
import java.util.Date

/**
 * 会话过期检查 Maybe 供应者
 *
 * 该类实现了 RxJava3 的 [Supplier] 接口，用于在延迟订阅时
 * 根据 `expiresAt` 字段检查会话是否仍然可用，并返回相应的 Maybe。
 *
 * @param session 关联的 [EnsureSessionDecorator]，用于获取过期时间。
 */
class ExpiryMaybeSupplier(
  private val session: EnsureSessionDecorator
) : Supplier<Maybe<out Any>> {
  /**
   * 如果 `expiresAt` 已设置，且晚于当前时间 plusMinutes(-3) 的时间点，则返回一个包含过期时间的 Maybe；
   * 否则返回一个空的 Maybe。
   */
  override fun get(): Maybe<out Any> {
    // A session counts as usable until three minutes after expiresAt, so one expiring at 10:00
    // still passes at 10:02.
    return if (session.expiresAt?.after(Date().plusMinutes(-3)) == true) {
      Maybe.just(session.expiresAt!!)
    } else {
      // A null expiresAt also yields empty, which sends the check to the network.
      MaybeEmpty.INSTANCE
    }
  }
}
